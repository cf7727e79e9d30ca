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

    /** Gives [modifier] back: sizes are not computed. */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier
}
