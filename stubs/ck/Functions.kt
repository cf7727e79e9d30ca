// Kotlin's function types under their shrunk names.
package ck

typealias a_2 = () -> Any?

typealias c_2 = (Any?) -> Any?

typealias e_2 = (Any?, Any?) -> Any?

typealias f_2 = (Any?, Any?, Any?) -> Any?

/** A no-argument function (Function0), as the first commit's merged lambdas implement it. */
typealias Producer = () -> Any?
