// Stand-in for compose ui's Color(Long) in compiled form under a renamed holder (ac.ui.graphics): a colour as an ARGB long.
package d1

/**
 * Compose's Color(Long) shifts these ARGB bits into the packed value's high 32 bits, but here they
 * stay in the low 32.
 */
object ColorLongs {
    /** Color(argb): the colour, kept as its ARGB value. */
    @JvmStatic
    fun Color(argb: Long): Long = argb and 0xFFFFFFFFL
}
