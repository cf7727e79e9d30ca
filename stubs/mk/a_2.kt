// Stand-in for kotlin.time's Duration members under a shrunk name (kotlin stdlib, merged away by R8).
package mk

object a_2 {

    /** Duration.inWholeMilliseconds of [duration], a Duration held as its nanoseconds (see fc.a_2.r). */
    @JvmStatic
    fun c(duration: Long): Long = duration / 1_000_000L
}
