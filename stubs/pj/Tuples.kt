// Kotlin's Pair and Triple under their shrunk names.
package pj

typealias k<A, B> = Pair<A, B>

typealias q_2<A, B, C> = Triple<A, B, C>
