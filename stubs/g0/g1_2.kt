// Stand-in for compose foundation's text layout helpers under a shrunk name (ac.foundation.text).
package g0

object g1_2 {

    /** computeSizeForDefaultText(style, density, resolver): text is not measured here, so the size is zero (IntSize.Zero). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(style: a2.c0_2, density: m2.b_2, fontFamilyResolver: f2.n_2): Long = 0L
}
