// Stand-in for compose foundation's size modifiers under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {

    /** fillMaxWidth() */
    @JvmField
    val a: FillElement = FillElement("width", 1f)

    /** fillMaxSize() */
    @JvmField
    val c: FillElement = FillElement("size", 1f)

    /** defaultMinSize(minWidth, minHeight): sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier

    /** fillMaxHeight(fraction) with its defaults: sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float, defaults: Int): Modifier = modifier

    /** width(dp): sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun i(modifier: Modifier, width: Float): Modifier = modifier

    /** wrapContentSize(align): sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun l(modifier: Modifier, align: androidx.compose.ui.Alignment): Modifier = modifier

    /** Gives [modifier] back: sizes are not computed. */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier
}
