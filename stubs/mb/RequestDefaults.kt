// Coil's DefaultRequestOptions under a renamed name (the real Coil 2.6.0).
package mb

typealias RequestDefaults = coil.request.DefaultRequestOptions
