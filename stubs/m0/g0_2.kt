// Stand-in for compose runtime's ParcelableSnapshotMutableState under its shrunk name (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.mutableStateOf

/** A mutable state holding [value]; [policy] is structural equality (StructuralEqualityPolicy.e), the stand-in's only one. */
@Suppress("UNUSED_PARAMETER")
class g0_2(value: Any?, policy: Any?) : androidx.compose.runtime.MutableState<Any?> by mutableStateOf(value)
