// Stand-ins for Compose foundation's window insets under R8-merged names in app.compose (C): the
// holder that listens to a view's insets (WindowInsetsHolder), its listener (InsetsListener), the
// ViewCompat calls it makes (androidx.core does the work), insets and insets with others excluded.
package app.compose

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** Insets in pixels on each side. */
interface Insets {
    fun left(): Int
    fun top(): Int
    fun right(): Int
    fun bottom(): Int
}

/** [included] with [excluded] taken away on each side (never below 0). */
class ExcludedInsets(private val excluded: Insets, private val included: Insets) : Insets {
    override fun left() = (included.left() - excluded.left()).coerceAtLeast(0)
    override fun top() = (included.top() - excluded.top()).coerceAtLeast(0)
    override fun right() = (included.right() - excluded.right()).coerceAtLeast(0)
    override fun bottom() = (included.bottom() - excluded.bottom()).coerceAtLeast(0)

    override fun toString() = "(${left()}, ${top()}, ${right()}, ${bottom()})"
}

/** The insets a view last received; [accessCount] counts the compositions using them. */
class InsetsHolder {
    @JvmField
    var accessCount = 0

    @JvmField
    var insets: WindowInsetsCompat? = null

    @JvmField
    val insetsListener = InsetsListener(this)
}

/** Keeps [holder]'s insets up to date: on each apply, during animations, and asks again on attach. */
class InsetsListener(private val holder: InsetsHolder) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        holder.insets = insets
        return insets
    }

    override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        holder.insets = insets
        return insets
    }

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
