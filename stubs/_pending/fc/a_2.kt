// PENDING (temporary, P row "fc"): fc.a_2.r as navigation/NavHost uses it, Int.toDuration(unit) held as nanoseconds (what mk.a_2.c reads).
package fc

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object a_2 {

    @JvmStatic
    fun r(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeNanoseconds
}
