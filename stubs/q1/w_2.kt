// Stand-in for a compose ui layout holder under a shrunk name (ac.ui.layout): its flag state [f] (whether its content shows).
package q1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class w_2(shown: Boolean) {
    @JvmField
    val f: MutableState<Any?> = mutableStateOf(shown)
}
