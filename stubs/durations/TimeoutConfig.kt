// Stand-in for Kotlin's Int.toDuration(DurationUnit) under its shrunk name.
package durations

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeoutConfig {
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
