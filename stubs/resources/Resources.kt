// Compose's painterResource under a renamed name (Compose stand-in), and AndroidX core's font resources.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Composable
fun loadPainter(id: Int): Painter = painterResource(id)

/** AndroidX core's font resources under a renamed name (the real library does the work). */
object ResourceFontLoader {
    @JvmStatic
    fun getFont(context: android.content.Context?, id: Int): android.graphics.Typeface? =
        androidx.core.content.res.ResourcesCompat.getFont(context!!, id)

    /** Loads [id] and reports to [callback]. */
    @JvmStatic
    fun loadFont(
        context: android.content.Context,
        id: Int,
        value: android.util.TypedValue,
        style: Int,
        callback: androidx.core.content.res.ResourcesCompat.FontCallback,
        isRequestFromLayoutInflator: Boolean,
        isCachedOnly: Boolean,
    ) {
        // [isRequestFromLayoutInflator] and [isCachedOnly] are ignored here, unlike the library's
        // own loadFont, which takes both.
        androidx.core.content.res.ResourcesCompat.getFont(context, id, value, style, callback)
    }
}
