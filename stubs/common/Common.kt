// Stand-ins for Coil's hardware-bitmap service and a list helper under renamed names (I).
package common

import imageutil.HardwareBitmapService

class ImmutableHardwareBitmapService(private val allow: Boolean) : HardwareBitmapService {
    override fun allowHardware(size: Any?): Boolean = allow
}

object ListUtils {
    /** The item [n] places from the end (1 is the last). */
    @JvmStatic
    fun getFromEnd(n: Int, list: List<*>): Any? = list[list.size - n]
}
