// Stand-in for compose foundation's size modifiers (its file class SizeKt; ac.foundation.layout, outside code that can't be had here).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * Each function hands back the modifier it was given, where Compose appends a size element to it.
 */
object SizeKt {

    /** fillMaxWidth() */
    @JvmField
    val FillWholeMaxWidth: FillElement = FillElement("width", 1f)

    /** fillMaxSize() */
    @JvmField
    val FillWholeMaxSize: FillElement = FillElement("size", 1f)

    /** defaultMinSize(minWidth, minHeight): sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier

    /** fillMaxHeight(fraction) with its defaults: sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun fillMaxHeight(modifier: Modifier, fraction: Float, defaults: Int): Modifier = modifier

    /** width(dp): sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier

    /** wrapContentSize(align): sizes are not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun wrapContentSize(modifier: Modifier, align: androidx.compose.ui.Alignment): Modifier = modifier

    /** Gives [modifier] back: sizes are not computed. */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier
}
