// Coil's ImageRequest under its shortened name; the real library does the work.
package request

typealias ImageRequest = coil.request.ImageRequest
