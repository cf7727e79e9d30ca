// Stand-in for compose foundation's fling deceleration rate (ac.foundation scroll, outside code that can't be had here).
package scrolling

import kotlin.math.ln

object DecelerationDefaults {

    /** ln(0.78) / ln(0.9) */
    @JvmField
    val rate: Float = (ln(0.78) / ln(0.9)).toFloat()
}
