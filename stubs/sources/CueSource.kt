// Stand-in for Media3's CuesResolver (M; Media3 1.4.0 is not served): the cues in effect over time.
package sources

import com.google.common.collect.ImmutableList
import timing.Cue

interface CueSource {
    /** Adds [cue]; true when it is shown at [time]. */
    fun addCues(cue: Cue, time: Long): Boolean

    fun cuesAt(time: Long): ImmutableList<Any>

    fun discardCuesBefore(time: Long)

    fun previousCueChangeTime(time: Long): Long

    fun nextCueChangeTime(time: Long): Long

    fun clear()
}
