// Coil's Bitmap.allocationByteCountCompat under a renamed name (I).
package bitmaputil

import android.graphics.Bitmap

object BitmapSizes {
    @JvmStatic
    fun getBitmapAllocationSize(bitmap: Bitmap): Int =
        if (bitmap.isRecycled) throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap") else bitmap.allocationByteCount
}
