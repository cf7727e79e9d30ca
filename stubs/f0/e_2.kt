// Stand-in for compose foundation's shapes under a shrunk name (ac.foundation.shape, outside code that can't be had here).
package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object e_2 {

    /** CircleShape */
    @JvmField
    val a: Shape = CircleShape
}
