// Stand-in for Media3's Util (androidx.media3.common.util.Util under the R8 package u4): time conversions.
package u4

object Util {
    /** Microseconds to milliseconds; the unset and end-of-source markers pass unchanged. */
    @JvmStatic
    fun d0(timeUs: Long): Long = if (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) timeUs else timeUs / 1000
}
