// Stand-in for Jetpack Compose's text font model (a renderer the project cannot run): a resource font, its weight and style, and the synthesis setting, as plain values.
package font

import android.graphics.Typeface

/** A font resource with the weight and style (0 normal, 1 italic) it is drawn in, and how it loads. */
class FontData(val resId: Int, val weight: FontWeight, val style: Int = FontStyles.NORMAL, val flags: Int = 0)

class FontWeight(val value: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is FontWeight && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = "FontWeight(weight=$value)"

    companion object {
        /** The lightest weight drawn bold when synthesized. */
        @JvmField
        val boldThreshold = FontWeight(600)
    }
}

/** Font styles: 0 normal, 1 italic. */
object FontStyles {
    const val NORMAL = 0

    @JvmStatic
    fun matches(style: Int, other: Int): Boolean = style == other
}

/** Which styles may be synthesized: 0 none, 1 all, 2 weight only, 3 style only. */
object FontSynthesis {
    @JvmStatic
    fun matches(synthesis: Int, other: Int): Boolean = synthesis == other
}

/** Makes a typeface of an exact weight and slant from another (API 28). */
class TypefaceFactory private constructor() {
    fun create(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

    companion object {
        @JvmField
        val instance = TypefaceFactory()
    }
}
