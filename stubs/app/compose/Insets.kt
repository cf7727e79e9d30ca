// Stand-ins for Compose foundation's window insets under R8-merged names in app.compose (C): the
// holder that listens to a view's insets (WindowInsetsHolder), its listener (InsetsListener), the
// ViewCompat calls it makes (androidx.core does the work), and insets with others excluded (the insets
// themselves are WindowInsets' shrunk name, o1_2).
package app.compose

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** WindowInsets under the renamed name SwitchLambda uses. */
typealias Insets = o1_2

/** [included] with [excluded] taken away on each side (never below 0). */
class ExcludedInsets(private val excluded: Insets, private val included: Insets) : Insets {
    override fun a(density: m2.Density, layoutDirection: m2.LayoutDirection) = (included.a(density, layoutDirection) - excluded.a(density, layoutDirection)).coerceAtLeast(0)
    override fun b(density: m2.Density, layoutDirection: m2.LayoutDirection) = (included.b(density, layoutDirection) - excluded.b(density, layoutDirection)).coerceAtLeast(0)
    override fun c(density: m2.Density) = (included.c(density) - excluded.c(density)).coerceAtLeast(0)
    override fun d(density: m2.Density) = (included.d(density) - excluded.d(density)).coerceAtLeast(0)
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
