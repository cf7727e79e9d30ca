// Compose runtime's Recomposer and its states under their unshrunk names in m0 (the stand-ins m0.t1_2, m0.n1_2).
package m0

typealias Recomposer = t1_2

typealias RecomposerState = n1_2
