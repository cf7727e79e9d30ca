// Stand-in for Kotlin's DurationUnit under its shrunk name.
package time

typealias TimeUnits = kotlin.time.DurationUnit
