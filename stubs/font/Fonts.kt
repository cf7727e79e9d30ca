// Stand-in for Jetpack Compose's text font model (a renderer the project cannot run): a resource font, its weight and style, and the synthesis setting, as plain values.
package font

import android.graphics.Typeface

/** A font resource with the weight and style (0 normal, 1 italic) it is drawn in, and how it loads (the f2 one). */
typealias FontData = f2.FontData

typealias FontWeight = f2.FontWeight

/** Font styles: 0 normal, 1 italic. */
object FontStyles {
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
