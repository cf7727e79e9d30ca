// Stand-in: the shrunk name m0.v0_2 for compose runtime's MutableState (the Compose stand-in's).
package m0

import androidx.compose.runtime.MutableState

typealias v0_2 = androidx.compose.runtime.MutableState<Any?>
