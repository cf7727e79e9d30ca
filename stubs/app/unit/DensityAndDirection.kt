// Stand-in for compose ui's Density and LayoutDirection under renamed names (ac.ui.unit).
package app.unit

interface Density {
    /** Pixels per dp. */
    fun densityValue(): Float
}

/** The Compose stand-in's LayoutDirection (m2.l). */
typealias LayoutDirection = m2.l
