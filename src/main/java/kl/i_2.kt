package kl

/**
 * A handler of one value (what DispatchingLambda kind 7 hands its second argument to); the first commit names it only there.
 */
fun interface i_2 {
    fun a(value: Any?): Any?
}
