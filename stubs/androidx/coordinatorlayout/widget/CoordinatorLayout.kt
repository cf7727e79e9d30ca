// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (outside code that can't be had here).
package androidx.coordinatorlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout that stacks its children; it keeps the last insets [H] and whether a top inset is drawn ([I]). */
open class CoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField
    var H: insets.InsetsState? = null

    @JvmField
    var I = false
}
