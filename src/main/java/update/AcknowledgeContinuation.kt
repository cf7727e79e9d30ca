package update

/**
 * What a reducer gives back: the next [state] and the [effects] the store runs after it.
 */
data class Next(val state: Any?, val effects: List<Any>)

/**
 * Builds a reducer's result: the next state alone, or with the effects to run.
 */
object AcknowledgeContinuation {
    @JvmStatic
    fun next(state: Any?): Next = Next(state, emptyList())

    @JvmStatic
    fun nextWithEffect(state: Any?, effect: Any): Next = Next(state, listOf(effect))

    @JvmStatic
    fun nextWithEffects(effects: Array<out Any>, state: Any?): Next = Next(state, effects.toList())
}
