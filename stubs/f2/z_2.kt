// Stand-in: compose ui's FontWeight under its shrunk name (the f2 one).
package f2

typealias z_2 = FontWeight
