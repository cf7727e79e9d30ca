// Stand-in for compose animation-core's easings under a shrunk name (ac.animation.core, outside code that can't be had here).
package w

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object z_2 {

    /** FastOutSlowInEasing */
    @JvmField
    val b: Easing = FastOutSlowInEasing

    /** FastOutSlowInEasing, as the tab indicator's animation reads it */
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
