// Stand-in for compose ui's font classes as the app's Java theme code names them (ac.ui.text.font,
// outside code that can't be had here): a font weight, a resource font and a family of them.
package f2

/** A font weight, 1 to 1000. */
data class FontWeight(val weight: Int) {
    companion object {
        @JvmField val Light = FontWeight(300)
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
        @JvmField val ExtraBold = FontWeight(800)

        /** Normal under its shrunk (R8) name */
        @JvmField val A = Normal
    }
}

/** A font in the font resource [resId], with its [weight] and [style] (0 normal, 1 italic). */
data class FontData(val resId: Int, val weight: FontWeight, val style: Int)

/** A font family made of [fonts]. */
class FontListFontFamily(val fonts: List<FontData>) : o_2()
