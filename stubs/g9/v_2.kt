// Stand-in for Kotlin's collection builders, compose ui's CornerRadius and compose text's TextStyle resolveDefaults
// under a shrunk merged (R8) name.
package g9

import ui.geometry.Offset

object v_2 {

    /** A list of the single [element] (listOf). */
    @JvmStatic
    fun <T> n(element: T): List<T> = java.util.Collections.singletonList(element)

    /** resolveDefaults(style, layoutDirection): the stand-in's styles carry nothing that layout would resolve, so [style] as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun s(style: a2.TextStyle, layoutDirection: m2.LayoutDirection): a2.TextStyle = style

    /** CornerRadius(x, y): the two floats packed in a long, x high (compose ui's geometry, merged here). */
    @JvmStatic
    fun a(x: Float, y: Float): Long = Offset.pack(x, y)
}
