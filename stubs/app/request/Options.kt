// Coil's request Options under a renamed name (the real Coil 2.6.0).
package app.request

typealias Options = coil.request.Options
