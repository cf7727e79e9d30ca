// Stand-in for compose ui's graphics-layer modifier parameters (ac.ui.graphics, outside code that can't be had here).
package d1

/** The values a graphics layer modifier sets; see [ReusableGraphicsLayerScope] for their meaning. */
class h0_2(
    @JvmField val a: Float = 1f,
    @JvmField val b: Float = 1f,
    @JvmField val c: Float = 1f,
    @JvmField val d: Float = 0f,
    @JvmField val e: Float = 0f,
    @JvmField val f: Float = 0f,
    @JvmField val A: Float = 0f,
    @JvmField val B: Float = 0f,
    @JvmField val C: Float = 0f,
    @JvmField val D: Float = 8f,
    @JvmField val E: Long = 0L,
    @JvmField val F: Any? = null,
    @JvmField val G: Boolean = false,
    @JvmField val H: Long = 0L,
    @JvmField val I: Long = 0L,
    @JvmField val J: Int = 0,
)
