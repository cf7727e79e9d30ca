// Stand-in for compose ui's FontFamilyResolverImpl (ac.ui.text.font, outside code that can't be had here).
package f2

import android.graphics.Typeface
import f2.FontWeight

/** Resolves typeface requests to platform typefaces (the default family), caching each result. */
class FontFamilyResolverImpl : app.font.FontFamilyResolver {

    private val cache = HashMap<TypefaceRequest, n0_2>()

    /**
     * Only the style is used; Compose's resolver also applies the family, weight and synthesis.
     */
    fun a(request: TypefaceRequest): n0_2 = synchronized(cache) {
        cache.getOrPut(request) {
            // Style 1 is italic.
            n0_2(Typeface.create(Typeface.DEFAULT, if (request.c == 1) Typeface.ITALIC else Typeface.NORMAL))
        }
    }

    /** resolve(family, weight, style, synthesis): the typeface result of that request. */
    fun b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): Any = a(TypefaceRequest(family, weight, style, synthesis, null))
}
