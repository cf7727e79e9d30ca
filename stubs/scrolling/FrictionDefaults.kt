// Stand-in for compose foundation's platform scroll friction (ac.foundation scroll, outside code that can't be had here).
package scrolling

import android.view.ViewConfiguration

object FrictionDefaults {

    /** The platform's scroll friction. */
    @JvmField
    val friction: Float = ViewConfiguration.getScrollFriction()
}
