// Kotlin's function types under their shrunk names.
package ck

typealias a_2 = () -> Any?

typealias c_2 = (Any?) -> Any?

typealias e_2 = (Any?, Any?) -> Any?
