// Stand-ins for AppCompat's AppCompatDelegateImpl action-mode parts under renamed names (AX): the
// decor, the action mode popup and view, and the callback told when the mode ends.
package delegate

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

    /**
     * AppCompat shows the popup with top, fill-horizontal gravity and fades the view in, but here
     * gravity is 0 and nothing fades.
     */
    @JvmField
    val showActionModePopup = Runnable { actionModePopup?.showAtLocation(actionModeView, 0, 0, 0) }

    @JvmField
    var fadeAnim: ViewAnimator? = null

    /** Refreshes what depends on the action mode; nothing here. */
    open fun refreshState() {}
}

/** Kind 2: the action mode view's fade-out listener; no action mode is shown here, so its end hides nothing. */
class TaggedAnimatorListener(@JvmField val owner: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter()
