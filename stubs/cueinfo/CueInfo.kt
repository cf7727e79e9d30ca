// Guava's ImmutableList and Iterables.getLast under the names Media3's cue code uses (M); the real Guava does the work.
package cueinfo

import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables

/** The cues shown at one time. */
typealias CueInfo = ImmutableList<Any>

object EmptyCueInfo {
    @JvmField
    val EMPTY: CueInfo = ImmutableList.of()
}

object CueUtils {
    @JvmStatic
    fun getLast(list: List<*>): Any? = Iterables.getLast(list)
}
