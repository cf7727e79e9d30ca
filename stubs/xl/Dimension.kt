// Coil's size dimension under its shortened name; the real library does the work.
package xl

typealias Dimension = coil.size.Dimension
