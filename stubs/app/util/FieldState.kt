// Stand-ins for Compose foundation text field state under renamed names in app.util: a field's text and
// selection, copied for a snapshot, and the field's scroller position (g0.TextFieldScrollerPosition).
package app.util

class FieldState(@JvmField var text: String, @JvmField var selection: Long) {
    fun snapshot(): FieldState = FieldState(text, selection)
}

typealias ScrollerPosition = g0.TextFieldScrollerPosition
