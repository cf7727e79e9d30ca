/*
 * Single-method interface, so a lambda can stand in for it.
 */
package kl

/**
 * A handler of one value (what DispatchingLambda kind 7 hands its second argument to).
 */
fun interface i_2 {
    fun a(value: Any?): Any?
}
