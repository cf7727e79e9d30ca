// Compose's resource font under the name the font loader uses (Compose stand-in, stubs/font); and its load callback over AndroidX core's real font callback.
package textfont

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import font.FontData

/** Resumes [continuation] with the loaded typeface, or cancels it when loading fails. */
class FontResultCallback(
    private val continuation: CancellableContinuation<Typeface>,
    private val font: FontData,
) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) {
        continuation.resume(typeface)
    }

    override fun onFontRetrievalFailed(reason: Int) {
        continuation.cancel(IllegalStateException("Unable to load font resource ${font.resId} (reason=$reason)"))
    }

    /** Reports a failure with [reason] at once. */
    fun notifyFailure(reason: Int) = onFontRetrievalFailed(reason)
}
