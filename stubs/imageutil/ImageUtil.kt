// Stand-ins for Coil's hardware-bitmap policy, request helpers and system callbacks under renamed names (I).
package imageutil

import imagerequest.ImageRequest

interface HardwareBitmapService {
    fun allowHardware(size: Any?): Boolean
}

object HardwareBitmaps {
    /** Set when hardware bitmaps are off for this device. */
    @JvmField
    var disabled = false
}

/**
 * Hardware bitmaps on Android 8.0 and 8.1, where each takes a file descriptor: none for images under
 * 100 pixels a side, and none while the process holds 800 descriptors or more.
 */
class LimitedHardwareBitmapService : HardwareBitmapService {
    override fun allowHardware(size: Any?): Boolean {
        val sides = (size as? app.layout.size.Size)?.let { listOf(it.width, it.height) }.orEmpty()
        if (sides.any { it is coil.size.Dimension.Pixels && it.px < 100 }) return false
        // Coil counts descriptors at most every 30 decodes or 30 seconds and reuses that answer;
        // this lists the directory on every call.
        return (java.io.File("/proc/self/fd").list()?.size ?: 0) < 800
    }
}

object Requests {
    @JvmStatic
    fun allowInexactSize(request: ImageRequest): Boolean = request.allowInexactSize
}

/** Whether the device is online, as the image loader sees it. */
class SystemCallbacks(@JvmField var isOnline: Boolean)
