// Stand-in for compose ui's resolveDefaults(TextStyle, LayoutDirection) under a renamed name (ac.ui.text).
package app.text

import app.thunk.TextStyleState
import app.unit.LayoutDirection

object TextStyleDefaults {
    /** The style with its unset parts filled; the stand-in draws no text, so the style is kept as given. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun resolveDefaults(style: TextStyleState, direction: LayoutDirection): TextStyleState = style
}
