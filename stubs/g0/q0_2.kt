// Stand-in for compose foundation's CoreTextField functions under a shrunk name (ac.foundation.text; a renderer the
// project cannot run), in their compiled form.
package g0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object q0_2 {

    /** CoreTextFieldRootBox: [content] in a box with [modifier] (the selection manager's menu is not shown). */
    @JvmStatic
    fun d(modifier: Modifier, manager: i0.TextFieldSelectionManager, content: ComposableLambda, composer: Composer, changed: Int) =
        Box(modifier) { content(composer, 0) }

    /**
     * notifyFocusedRect: while [state] has focus and its session is open, the field's view is asked to bring
     * the cursor's rectangle into view.
     */
    @JvmStatic
    fun o(state: app.util.LegacyTextFieldState, value: g2.TextFieldValue, offsetMapping: g2.OffsetMapping) {
        if (!state.b()) return
        val layout = state.d() ?: return
        val session = state.e ?: return
        if (session.a.b.get() !== session) return
        // Compose steps back one character when the offset reaches the end of the text and
        // converts the box to root coordinates, and neither happens here.
        val rect = layout.a.c(offsetMapping.b(value.b.toInt()))
        session.b.holder.view.requestRectangleOnScreen(
            android.graphics.Rect(rect.a.toInt(), rect.b.toInt(), rect.c.toInt(), rect.d.toInt()),
        )
    }
}
