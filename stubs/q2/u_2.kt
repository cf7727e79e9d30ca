// Stand-in for compose ui's PopupLayout under a shrunk name (ac.ui.window; a renderer the project cannot run): the
// popup's view, shown on its window manager [H] with the params [I]; nothing is composed into it here.
package q2

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

class u_2(context: Context) : FrameLayout(context) {

    @JvmField
    val H: WindowManager = context.getSystemService(WindowManager::class.java)!!

    @JvmField
    val I = WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)

    /** The coordinates of the layout the popup is anchored to, once it has been placed. */
    var parentCoordinates: Any? = null

    /** canCalculatePosition: the anchor has been placed (nothing is, here). */
    fun getCanCalculatePosition(): Boolean = parentCoordinates != null

    /** onDismissRequest, properties, test tag and layout direction, as updateParameters last set them. */
    var onDismissRequest: () -> Unit = {}
        private set

    var properties: y_2? = null
        private set

    var testTag = ""
        private set

    var direction = m2.l.Ltr
        private set

    /** updateParameters */
    fun j(onDismissRequest: () -> Unit, properties: y_2, testTag: String, layoutDirection: m2.l) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        direction = layoutDirection
    }
}
