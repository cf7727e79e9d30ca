// Stand-in: the renamed name g2.OffsetMapping for compose ui's OffsetMapping (g2.n_2).
package g2

typealias OffsetMapping = n_2
