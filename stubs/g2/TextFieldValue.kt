// Stand-in for compose ui's TextFieldValue (ac.ui.text.input, outside code that can't be had here).
package g2

/** A text field's value: its text [a], its selection [b] and its composition [c] (TextRanges packed as start << 32 | end). */
class TextFieldValue(@JvmField val a: a2.TextLayoutResult.Text, @JvmField val b: Long, @JvmField val c: Long?) {

    /**
     * Selections are kept as given, whereas Compose's TextFieldValue clamps them to the text.
     */
    companion object {
        /**
         * copy(text, selection): [defaults] and 1 keeps [value]'s text, and 2 its selection; the
         * composition is [value]'s.
         */
        @JvmStatic
        fun a(value: TextFieldValue, text: a2.TextLayoutResult.Text?, selection: Long, defaults: Int): TextFieldValue =
            TextFieldValue(if (defaults and 1 != 0 || text == null) value.a else text, if (defaults and 2 != 0) value.b else selection, value.c)
    }
}
