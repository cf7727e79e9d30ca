// Stand-in for compose ui's PopupLayout (ac.ui.window; a renderer the project cannot run): the
// popup's view, shown on its window manager [H] with the params [I]; nothing is composed into it here.
package q2

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

class PopupLayout(context: Context) : FrameLayout(context) {

    @JvmField
    val H: WindowManager = context.getSystemService(WindowManager::class.java)!!

    @JvmField
    val I = WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)

    /** The coordinates of the layout the popup is anchored to, once it has been placed. */
    var parentCoordinates: Any? = null

    /** canCalculatePosition: the anchor has been placed (nothing is, here). */
    fun getCanCalculatePosition(): Boolean = parentCoordinates != null

    /** updateParameters: nothing is shown in the popup's view, so the parameters are not kept. */
    @Suppress("UNUSED_PARAMETER")
    fun j(onDismissRequest: () -> Unit, properties: PopupOptions, testTag: String, layoutDirection: m2.LayoutDirection) {
    }
}
