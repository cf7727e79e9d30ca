// Stand-in for compose ui's font classes as the app's Java theme code names them (ac.ui.text.font,
// outside code that can't be had here): a font weight (also the Compose stand-in's), a resource font and a family of them.
package f2

/** A font weight, 1 to 1000. */
class FontWeight(val value: Int) : Comparable<FontWeight> {
    /** [value] under the name Compose's FontWeight gives it. */
    val weight: Int get() = value

    /**
     * No range check; Compose's FontWeight throws for weights outside 1 to 1000.
     */
    override fun compareTo(other: FontWeight): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is FontWeight && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = "FontWeight(weight=$value)"

    companion object {
        @JvmField val Light = FontWeight(300)
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
        @JvmField val ExtraBold = FontWeight(800)

        /** Normal under its shrunk (R8) name */
        @JvmField val A = Normal

        /** The lightest weight drawn bold when synthesized. */
        @JvmField
        val boldThreshold = FontWeight(600)
    }
}

/** A font in the font resource [resId], with its [weight], [style] (0 normal, 1 italic) and how it loads ([flags]). */
class FontData(val resId: Int, val weight: FontWeight, val style: Int = 0, val flags: Int = 0)

/** A font family made of [fonts]. */
class FontListFontFamily(val fonts: List<FontData>) : FontFamily()
