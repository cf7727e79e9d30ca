package kl

/**
 * What a reducer gives back: the next [state] and the [effects] to run after it.
 */
data class ReducerResult(val state: Any?, val effects: List<Any>)
