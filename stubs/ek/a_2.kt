// Stand-in for merged compose/math helpers under a shrunk name (ac.ui.res painterResource; here also kotlin.math.roundToInt).
package ek

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import kotlin.math.roundToInt

object a_2 {

    /** [value] rounded to the nearest Int. */
    @JvmStatic
    fun w(value: Float): Int = value.roundToInt()

    /** painterResource(id) */
    @JvmStatic
    fun D(id: Int, composer: Composer): Painter = painterResource(id)
}
