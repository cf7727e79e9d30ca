// Stand-ins for Compose foundation's window insets under R8-merged names in app.compose: the
// holder that listens to a view's insets (WindowInsetsHolder), its listener (InsetsListener), the
// ViewCompat calls it makes (androidx.core does the work), and insets with others excluded.
package app.compose

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** [included] with [excluded] taken away on each side (never below 0). */
class ExcludedInsets(private val excluded: WindowInsets, private val included: WindowInsets) : WindowInsets {
    override fun getLeft(density: m2.Density, layoutDirection: m2.LayoutDirection) = (included.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection)).coerceAtLeast(0)
    override fun getRight(density: m2.Density, layoutDirection: m2.LayoutDirection) = (included.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection)).coerceAtLeast(0)
    override fun getBottom(density: m2.Density) = (included.getBottom(density) - excluded.getBottom(density)).coerceAtLeast(0)
    override fun getTop(density: m2.Density) = (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)
}

/** A view's insets listener; [accessCount] counts the compositions using it. */
class InsetsHolder {
    @JvmField
    var accessCount = 0

    @JvmField
    val insetsListener = InsetsListener()
}

/** Lets insets through unchanged, on each apply and during animations, and asks again on attach. */
class InsetsListener :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {

    /**
     * Compose's listener records the insets in its holder, and returns them consumed when the
     * holder consumes insets; this stub records nothing.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat = insets

    override fun onViewAttachedToWindow(view: View) = view.requestApplyInsets()

    override fun onViewDetachedFromWindow(view: View) = Unit
}

/** ViewCompat.setOnApplyWindowInsetsListener */
object ViewInsetsCompat {
    @JvmStatic
    fun setApplyInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

/** ViewCompat.setWindowInsetsAnimationCallback */
object ViewCompatHelper {
    @JvmStatic
    fun setInsetsAnimationCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
