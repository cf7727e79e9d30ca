// Stand-in for Jetpack Compose (a renderer the project cannot run): tap detection registers its handlers and returns.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
) {
    // onDoubleTap is dropped, whereas compose calls it on a double tap.
    this.onTap = onTap
    this.onLongPress = onLongPress
}
