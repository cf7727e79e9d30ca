// AndroidX core's Insets.toCompatInsets under a renamed name; the real class does the work.
package graphics

import androidx.core.graphics.Insets

object CompatInsets {
    @JvmStatic
    fun toCompatInsets(insets: android.graphics.Insets): Insets = Insets.toCompatInsets(insets)
}
