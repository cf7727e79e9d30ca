// Stand-in for compose foundation's text-field cursor defaults under a shrunk name (ac.foundation.text, outside code that can't be had here).
package app.util

object f1_2 {

    /** DefaultCursorThickness, in dp. */
    @JvmField
    val b = 2f
}
