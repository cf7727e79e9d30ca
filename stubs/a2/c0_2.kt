// Stand-in for compose ui's TextStyle under a shrunk name (ac.ui.text): its span style [a].
package a2

class c0_2(@JvmField val a: SpanStyle) {

    /** SpanStyle: font weight [c], font style [d], font synthesis [e] and font family [f], each unset when null. */
    class SpanStyle(
        @JvmField val c: f2.z_2? = null,
        @JvmField val d: FontStyle? = null,
        @JvmField val e: FontSynthesis? = null,
        @JvmField val f: f2.o_2? = null,
    )

    /** A boxed FontStyle: 0 normal, 1 italic. */
    class FontStyle(@JvmField val a: Int)

    /** A boxed FontSynthesis: 0 none, 1 all, 2 weight, 3 style. */
    class FontSynthesis(@JvmField val a: Int)
}
