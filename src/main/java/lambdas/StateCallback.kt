/*
 * Callback that stores whatever it is given in a MutableState, so composables that read that state
 * recompose.
 */
package lambdas

import core.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

/**
 * The channels screen's one-argument callbacks that keep their argument in [state]: kinds 5 and 6
 * the channel whose menu opens, 7 the channel waiting for its delete to be confirmed.
 */
class StateCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Passing null clears the stored channel.
        state.value = value
        return Unit.INSTANCE
    }
}
