// Stand-ins for Compose modifier nodes under renamed names (C): nodes whose state is reset, then
// remeasured, relaid out and redrawn.
package h0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import s1.LayoutNodeOwner
import s1.LayoutRequests

class ResettableNode(override val layoutNode: LayoutRequests) : LayoutNodeOwner {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(null)
}

class ResettableLayoutNode(override val layoutNode: LayoutRequests) : LayoutNodeOwner {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(null)
}
