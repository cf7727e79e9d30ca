// Stand-in for material3's SheetState internals under a renamed name (ac.material3): the density attached
// once the sheet is laid out (dp to pixels).
package app.ui.scaffold

class SheetStateHolder {
    /** Converts dp to pixels at the attached density. */
    fun interface Density {
        fun toPixels(dp: Int): Float
    }

    @JvmField
    var density: Density? = null

    /** The sheet's draggable state (see SheetAnchors.kt). */
    @JvmField
    val state = SheetStateCore()
}
