// Stand-in for CoordinatorLayout.LayoutParams (AX, outside code that can't be had here).
package coordinator

import android.view.ViewGroup

/** A coordinator child's layout params; [behavior] is its attached behaviour, if any. */
class ChildLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {

    /**
     * Setting it calls no behaviour attach or detach hook, unlike
     * CoordinatorLayout.LayoutParams.setBehavior.
     */
    @JvmField
    var behavior: Any? = null
}
