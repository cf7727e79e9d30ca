// Compose foundation's ScrollScope under another shrunk name (the stand-in y.z1_2).
package y

typealias j1_2 = z1_2
