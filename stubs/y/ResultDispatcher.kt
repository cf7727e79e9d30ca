// Stand-in for compose foundation's tap gesture detector under a renamed name (ac.foundation.gestures):
// hands on to the Compose stand-in's detectTapGestures.
package y

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object ResultDispatcher {
    /** detectTapGestures with only [onTap]. */
    suspend fun detectGestures(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
