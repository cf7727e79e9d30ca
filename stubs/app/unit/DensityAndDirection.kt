// Stand-in for compose ui's Density and LayoutDirection under renamed names (ac.ui.unit).
package app.unit

/** The Compose stand-in's Density (m2.b_2): pixels per dp. */
typealias Density = m2.b_2

/** The Compose stand-in's LayoutDirection (m2.l). */
typealias LayoutDirection = m2.l
