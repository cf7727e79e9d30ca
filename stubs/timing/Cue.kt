// Stand-in for Media3's CuesWithTiming (M; Media3 1.4.0 is not served): cues with their start and end
// (-9223372036854775807, C.TIME_UNSET, for an open end).
package timing

import com.google.common.collect.ImmutableList

class Cue(val cues: ImmutableList<Any>, val startTime: Long, val endTime: Long)
