// Stand-in for compose ui's Density (ac.ui.unit, outside code that can't be had here).
package units

/** Screen density: pixels per dp. */
interface ScreenDensity {

    fun density(): Float
}
