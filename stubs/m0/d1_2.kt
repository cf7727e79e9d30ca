// Stand-in: the shrunk name m0.d1_2 for compose runtime's snapshot MutableState (m0.r2_2).
package m0

typealias d1_2 = r2_2
