/*
 * One-argument callback built around a fixed string and a `mode`. Mode 0 tests equality, and mode
 * 6 returns the substring covered by an IntRange. The other modes write the string into a
 * SemanticsConfiguration through helpers, and modes 1 and 3 also pass 5 to `e`.
 */
package app.navigation

import kotlin.jvm.internal.Lambda

class StringArgLambda(argument: String, mode: Int) : Lambda<Any>(1), (Any?) -> Any {
    @JvmField val mode = mode
    @JvmField val argument = argument

    override fun invoke(p1: Any?) : Any {
        when(mode) {
            // The argument is a non-null String, so a null input gives false.
            0 -> return (p1 as String?) == argument
            1 -> {
                val t = p1 as y1.SemanticsConfiguration
                y1.s_2.d(t, argument)
                y1.s_2.e(t, 5)
            }
            2 -> y1.s_2.d(p1 as y1.SemanticsConfiguration, argument)
            3 -> {
                val t = p1 as y1.SemanticsConfiguration
                y1.s_2.d(t, argument)
                y1.s_2.e(t, 5)
            }
            4 -> {
                val t = p1 as y1.SemanticsConfiguration
                y1.SemanticsProperties.d.a(t, argument)
            }
            5 -> {
                val t = p1 as y1.SemanticsConfiguration
                t.h(y1.SemanticsProperties.D, argument)
            }
            // Both bounds of the range are inclusive, so 0..2 gives three characters. A range past
            // the string's end throws.
            6 -> return argument.substring(p1 as IntRange)
            else -> y1.s_2.d(p1 as y1.SemanticsConfiguration, argument)
        }
        return Unit
    }
}
