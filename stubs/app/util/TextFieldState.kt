// Stand-in for Compose foundation's TextFieldState (ac.foundation.text, renamed into app.util): which
// handles show, and the laid-out text once there is a layout.
package app.util

import selection.TextLayout
import textfield.HandleState

class TextFieldState {
    @JvmField
    var handle = HandleState.None

    @JvmField
    var layout: TextLayout? = null

    fun handleState(): HandleState = handle

    fun layoutResult(): TextLayout? = layout
}
