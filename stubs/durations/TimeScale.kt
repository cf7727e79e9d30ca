// Stand-in for Kotlin's DurationUnit under its shrunk name, with the TimeUnit it stands for (internal in Kotlin).
package durations

import java.util.concurrent.TimeUnit

enum class TimeScale(val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}
