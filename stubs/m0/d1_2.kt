// Stand-in for compose runtime's SnapshotMutableStateImpl under its shrunk name (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.mutableStateOf

/** A state Java-style code reads with value and writes with setValue; a write recomposes as the stand-in's states do. */
class d1_2(initial: Any?) {
    private val state = mutableStateOf(initial)

    val value: Any? get() = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}
