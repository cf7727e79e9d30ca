// Stand-in for compose foundation's text layout helpers under a shrunk name (ac.foundation.text).
package g0

import app.font.FontFamilyResolver

object g1_2 {

    /** computeSizeForDefaultText(style, density, resolver): text is not measured here, so the size is zero (IntSize.Zero). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(style: a2.TextStyle, density: m2.Density, fontFamilyResolver: FontFamilyResolver): Long = 0L
}
