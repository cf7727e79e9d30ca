// Stand-in for compose ui's Density and LayoutDirection under renamed names (ac.ui.unit).
package app.unit

/** The Compose stand-in's Density (m2.Density): pixels per dp. */
typealias Density = m2.Density

/** The Compose stand-in's LayoutDirection (m2.LayoutDirection). */
typealias LayoutDirection = m2.LayoutDirection
