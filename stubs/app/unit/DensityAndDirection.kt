// Stand-in for compose ui's Density and LayoutDirection under renamed names (ac.ui.unit).
package app.unit

interface Density {
    /** Pixels per dp. */
    fun densityValue(): Float
}

enum class LayoutDirection { Ltr, Rtl }
