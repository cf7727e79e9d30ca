// Stand-in for compose ui's TextStyle under a shrunk name (ac.ui.text): its span style [a].
package a2

import f2.FontWeight

class c0_2(@JvmField val a: SpanStyle) {

    /** SpanStyle: font weight [c], font style [d], font synthesis [e] and font family [f], each unset when null. */
    class SpanStyle(
        @JvmField val c: FontWeight? = null,
        @JvmField val d: f2.v_2? = null,
        @JvmField val e: f2.w_2? = null,
        @JvmField val f: f2.o_2? = null,
    )
}
