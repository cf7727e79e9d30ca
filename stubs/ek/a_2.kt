// Stand-in for merged compose/math helpers under a shrunk name (ac.ui.res; here kotlin.math.roundToInt).
package ek

import kotlin.math.roundToInt

object a_2 {

    /** [value] rounded to the nearest Int. */
    @JvmStatic
    fun w(value: Float): Int = value.roundToInt()
}
