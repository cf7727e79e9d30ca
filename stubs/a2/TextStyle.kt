// Stand-in for compose ui's TextStyle (ac.ui.text): its span style [a].
package a2

import f2.FontWeight

class TextStyle(@JvmField val a: SpanStyle) {

    /** SpanStyle: font weight [c], font style [d], font synthesis [e] and font family [f], each unset when null. */
    class SpanStyle(
        @JvmField val c: FontWeight? = null,
        @JvmField val d: f2.FontStyle? = null,
        @JvmField val e: f2.FontSynthesis? = null,
        @JvmField val f: f2.FontFamily? = null,
    )
}
