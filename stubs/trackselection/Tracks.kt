// Stand-ins for Media3 DefaultTrackSelector's parameters and track infos under renamed names (1.4.0 is not served): the viewport, and one entry per track of a group.
package trackselection

import collect.ArraySequence
import media.TrackGroupInfo

/** The viewport size (Int.MAX_VALUE: none) and whether it may rotate. */
class SelectorParameters(
    @JvmField val viewportWidth: Int,
    @JvmField val viewportHeight: Int,
    @JvmField val viewportOrientationMayChange: Boolean,
)

/** Builds the track entries of one group. */
fun interface ResultCollector {
    fun create(rendererIndex: Int, group: TrackGroupInfo, support: IntArray): ArraySequence
}

class VideoTrackEntry(
    rendererIndex: Int,
    group: TrackGroupInfo,
    trackIndex: Int,
    parameters: SelectorParameters,
    support: Int,
    rendererSupport: Int,
    @JvmField val isWithinMaxConstraints: Boolean,
)

class LanguageTrackEntry(
    rendererIndex: Int,
    group: TrackGroupInfo,
    trackIndex: Int,
    parameters: SelectorParameters,
    support: Int,
    rendererName: String?,
)
