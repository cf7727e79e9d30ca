// Stand-ins for Compose material3 internals under renamed names (ac.material3): the radio indicator's
// stroke, mutable window insets, and the view a popup is shown in.
package material

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf

object IndicatorDefaults {
    /** The radio ring's stroke width, in dp. */
    const val thickness = 2f
}

/** Insets that can change: their current value in [state]. */
class MutableInsets(initial: Any?) {
    @JvmField
    val state = mutableStateOf(initial)
}

/** The view a popup is added to its window with, by [windowManager] with [windowParams]. */
class PopupWindowView(context: Context, @JvmField val windowManager: WindowManager, @JvmField val windowParams: WindowManager.LayoutParams) :
    FrameLayout(context) {
    fun applyLayoutDirection(direction: app.unit.LayoutDirection) {
        layoutDirection = if (direction == app.unit.LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
