// Stand-in for compose ui's TypefaceResult.Immutable (ac.ui.text.font, outside code that can't be had here).
package f2

/** A resolved typeface. */
class n0_2(@JvmField val value: Any) {
    /** The typeface, under its shrunk name. */
    val a: Any get() = value
}
