// Stand-in for Compose ui's ShaderBrushSpan under a renamed name (ac.ui.text.platform.style): a span drawn
// with a brush's shader, once the size it is drawn at is known.
package text.style

import android.graphics.Shader
import androidx.compose.runtime.mutableStateOf

class ShaderBrushSpan(@JvmField val brush: Brush) {
    /** A brush that draws with [shader]. */
    class Brush(@JvmField val shader: Shader)

    /** The size drawn at (c1.PackedSize), unspecified until measured. */
    @JvmField
    val sizeState = mutableStateOf<Any?>(c1.PackedSize(c1.PackedSize.UNSPECIFIED))
}
