// Stand-ins for AppCompat's AppCompatDelegateImpl action-mode parts under renamed names (AX): the
// decor, the action mode popup and view, and the callback told when the mode ends.
package delegate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import actionmode.ActionMode
import viewcompat.ViewAnimator

interface CompatCallback {
    fun onSupportActionModeFinished(mode: ActionMode?)
}

open class CompatDelegate(@JvmField val window: Window, @JvmField val subDecor: View?, @JvmField val appCompatCallback: Any?) {
    @JvmField
    var actionMode: ActionMode? = null

    @JvmField
    var actionModeView: View? = null

    @JvmField
    var actionModePopup: PopupWindow? = null

    @JvmField
    val showActionModePopup = Runnable { actionModePopup?.showAtLocation(actionModeView, 0, 0, 0) }

    @JvmField
    var fadeAnim: ViewAnimator? = null

    /** Refreshes what depends on the action mode; nothing here. */
    open fun refreshState() {}
}

/** Kind 2: hides the action mode view once its fade-out ends. */
class TaggedAnimatorListener(@JvmField val owner: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter()
