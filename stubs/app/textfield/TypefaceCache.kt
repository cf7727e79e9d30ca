// Stand-in for compose foundation's text delegate cache under a renamed name (ac.foundation.text).
package app.textfield

import app.font.FontFamilyResolver
import app.thunk.TextStyleState
import app.unit.Density
import app.unit.LayoutDirection

/** What text was laid out with; [last] is the one kept for reuse. */
class TypefaceCache(
    val layoutDirection: LayoutDirection,
    val textStyle: TextStyleState,
    val density: Density,
    val fontFamilyResolver: FontFamilyResolver,
) {
    companion object {
        @JvmStatic
        var last: TypefaceCache? = null
    }
}
