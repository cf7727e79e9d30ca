// Stand-in for compose runtime's snapshot MutableState (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.MutableState

/** A mutable state holder; [value] is read and written plainly. */
class r2_2(@JvmField var value: Any?)
