// Stand-in: androidx.core's FontRequest (real, core 1.13.0) under the name the app imports.
package app.fontres

typealias FontRequest = androidx.core.provider.FontRequest
