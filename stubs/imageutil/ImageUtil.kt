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

/** Hardware bitmaps on Android 8.0 and 8.1, where the allocator may run out of descriptors. */
class LimitedHardwareBitmapService : HardwareBitmapService {
    override fun allowHardware(size: Any?): Boolean = true
}

object Requests {
    @JvmStatic
    fun allowInexactSize(request: ImageRequest): Boolean = request.allowInexactSize
}

/** Whether the device is online, as the image loader sees it. */
class SystemCallbacks(@JvmField var isOnline: Boolean)
