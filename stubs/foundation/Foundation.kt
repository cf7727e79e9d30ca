// Stand-ins for Compose foundation's scroll and drag plumbing under renamed names (C): a flow map
// step, a drag state, the scroll block and the scope a drag runs in.
package foundation

import functions.SuspendBlock
import mutation.InputPriority

/** A map step of a flow. */
fun interface FlowTransform {
    fun apply(value: Any?): Any?
}

interface DragState {
    suspend fun drag(priority: InputPriority, block: ScrollBlock)
}

class ScrollBlock(@JvmField val owner: Any?, @JvmField val block: SuspendBlock, completion: Any?)

class StateScope(@JvmField val state: DragState, @JvmField val kind: Int)
