// Stand-in for compose foundation's text-field cursor defaults (its file class, in a renamed package) (ac.foundation.text, outside code that can't be had here).
package app.util

object TextFieldCursorKt {

    /** DefaultCursorThickness, in dp. */
    @JvmField
    val DefaultCursorThickness = 2f
}
