// Stand-ins for Compose's ImageBitmap, Color and ColorFilter under renamed names.
package app.graphics

import android.graphics.Bitmap

class ImageBitmap(@JvmField val bitmap: Bitmap)

object ColorLongs {
    /** An ARGB color packed as Compose packs an sRGB one (in the high 32 bits). */
    @JvmStatic
    fun fromColor(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

/** A color filter over what a painter draws. */
class Layout2(@JvmField val filter: android.graphics.ColorFilter)
