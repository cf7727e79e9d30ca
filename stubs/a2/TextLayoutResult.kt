// Stand-in for Compose's TextLayoutResult (a renderer the project cannot run): lines are the text's explicit line breaks, directions come from the JDK's Bidi.
package a2

import java.text.Bidi

class TextLayoutResult(@JvmField val a: Input) {
    /** The laid-out input: its text [a]. */
    class Input(@JvmField val a: Text)

    /** Text whose characters are [a]. */
    class Text(@JvmField val a: String)

    private val text get() = a.a.a

    private val bidi by lazy { Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT) }

    /** The cursor's rectangle at [offset]: nothing is measured, so glyphs have no size and it is empty at the origin. */
    @Suppress("UNUSED_PARAMETER")
    fun c(offset: Int): c1.Rect = c1.Rect(0f, 0f, 0f, 0f)

    /** The line of [offset]. */
    fun g(offset: Int): Int = text.subSequence(0, offset.coerceIn(0, text.length)).count { it == '\n' }

    /** The direction of the bidi run at [offset]. */
    fun a(offset: Int): l2.ResolvedTextDirection =
        if (bidi.getLevelAt(offset) % 2 == 0) l2.ResolvedTextDirection.Ltr else l2.ResolvedTextDirection.Rtl

    /** The direction of the paragraph [offset] is in. */
    fun n(offset: Int): l2.ResolvedTextDirection {
        val start = text.lastIndexOf('\n', offset - 1) + 1
        val end = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
        if (start >= end) return if (bidi.baseIsLeftToRight()) l2.ResolvedTextDirection.Ltr else l2.ResolvedTextDirection.Rtl
        return if (Bidi(text.substring(start, end), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).baseIsLeftToRight()) l2.ResolvedTextDirection.Ltr else l2.ResolvedTextDirection.Rtl
    }
}
