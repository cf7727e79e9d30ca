// Stand-in for compose ui's Density (ac.ui.unit, outside code that can't be had here): the m2 one.
package units

/** Screen density: pixels per dp. */
typealias ScreenDensity = m2.b_2
