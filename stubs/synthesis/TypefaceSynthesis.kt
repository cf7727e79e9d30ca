// Stand-in for Compose ui's font synthesis under a renamed name (ac.ui.text.font): a loaded typeface made
// bold or italic where the request asks for more than the font has.
package synthesis

import android.graphics.Typeface
import fonts.Font
import androidx.compose.ui.text.font.FontWeight

object TypefaceSynthesis {
    /** [synthesis]: 0 none, 1 all, 2 weight only, 3 style only; [style] 1 is italic. */
    @JvmStatic
    fun synthesize(synthesis: Int, typeface: Any?, font: Font, weight: FontWeight, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = (synthesis == 1 || synthesis == 2) && weight.weight >= 600 && font.weight.weight < 600
        val italic = (synthesis == 1 || synthesis == 3) && style == 1 && font.style != 1
        if (!bold && !italic) return typeface
        // Always the API 28 call; below API 28, Compose creates the typeface with a bold or italic
        // style instead.
        return Typeface.create(typeface, if (bold) weight.weight else font.weight.weight, italic || font.style == 1)
    }
}
