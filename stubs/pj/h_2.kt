// Kotlin's Lazy under its shrunk name.
package pj

typealias h_2 = Lazy<Any?>
