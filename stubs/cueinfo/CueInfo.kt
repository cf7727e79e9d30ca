// Guava's empty ImmutableList and Iterables.getLast under the names Media3's cue code uses (M); the real Guava does the work.
package cueinfo

import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables

object EmptyCueInfo {
    @JvmField
    val EMPTY: ImmutableList<Any> = ImmutableList.of()
}

object CueUtils {
    @JvmStatic
    fun getLast(list: List<*>): Any? = Iterables.getLast(list)
}
