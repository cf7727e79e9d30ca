package kl

/**
 * What a reducer gives back: the next [state] and the [effects] to run after it.
 */
data class f_2(val state: Any?, val effects: List<Any>)
