// Stand-ins for Compose runtime's mutableStateOf, its policy, MutableState and RememberObserver under
// renamed names; the Compose stand-in's state does the work.
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A state slot Java code reads and writes with getValue and setValue. */
class MutableStateSlot(private val state: MutableState<Any?>) {
    fun getValue(): Any? = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}

class ComposeState private constructor() {
    companion object {
        /** Structural equality: a write of an equal value changes nothing. */
        @JvmField
        val DEFAULT_POLICY = ComposeState()
    }
}

object ComposeRuntime {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: ComposeState): MutableStateSlot = MutableStateSlot(mutableStateOf(value))
}

interface RememberObserver : androidx.compose.runtime.RememberObserver

/** Provides a composition local's default value. */
class ValueProvider(@JvmField val defaultValue: Any?)
