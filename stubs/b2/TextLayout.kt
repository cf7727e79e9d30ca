// Stand-ins for Compose ui's TextLayout and LayoutHelper under renamed names (ac.ui.text.android): the
// platform Layout they wrap.
package b2

import android.text.Layout

class TextLayout(@JvmField val layout: Layout)

/** A layout's paragraphs: where each starts in the text. */
class LayoutHelper(@JvmField val layout: Layout) {
    @JvmField
    val paragraphStarts: List<Int> = buildList {
        add(0)
        layout.text.forEachIndexed { index, c -> if (c == '\n' && index + 1 < layout.text.length) add(index + 1) }
    }
}
