// Stand-ins for Media3 common's values under the renamed package media (1.4.0 is not served): the player's items, windows and commands are the app.player stand-ins; parameters, tracks and listeners are kept as values.
package media

import android.os.Bundle

typealias MediaEntry = app.player.MediaEntry

typealias TimelineWindow = app.player.TimelineWindow

typealias PlayerCommands = app.player.PlayerCommands

/** A list of bundles sent over binder in one piece. */
class BundleListHolder(@JvmField val list: List<Any?>)

/** Playback speed and pitch. */
class PlaybackSettings(@JvmField val speed: Float, @JvmField val pitch: Float) {
    fun toBundle(): Bundle = Bundle().apply {
        // The keys are "speed" and "pitch", whereas Media3's PlaybackParameters uses radix-encoded
        // field keys.
        putFloat("speed", speed)
        putFloat("pitch", pitch)
    }
}

/** A track's format: its size and the pixels it shows (-1 when unknown). */
class TrackFormat(@JvmField val width: Int, @JvmField val height: Int) {
    fun getPixelCount(): Int = if (width == -1 || height == -1) -1 else width * height
}

/** A group of tracks of one kind, by id. */
class TrackGroupInfo(@JvmField val id: String, @JvmField val formats: Array<TrackFormat>) {
    @JvmField
    val length = formats.size
}

/** Tracks chosen within a group. */
class TrackOverride(@JvmField val trackGroup: TrackGroupInfo, @JvmField val trackIndices: List<Int>)

/** Track selection parameters: the overrides by group. */
class TrackSelectionSettings(@JvmField val overrides: OverrideMap) {
    fun buildUpon(): Builder = Builder(overrides.byGroup.values.toMutableList())

    /**
     * Only the overridden groups' ids go in the bundle; Media3's parameters bundle all their
     * fields and the full overrides.
     */
    fun toBundle(): Bundle = Bundle().apply { putStringArrayList("overrides", ArrayList(overrides.byGroup.values.map { it.trackGroup.id })) }

    class Builder(private val overrides: MutableList<TrackOverride>) {
        fun clearOverrides() = apply { overrides.clear() }

        fun addOverride(override: TrackOverride) = apply {
            overrides.removeAll { it.trackGroup.id == override.trackGroup.id }
            overrides += override
        }

        fun build() = TrackSelectionSettings(OverrideMap(overrides.associateBy { it.trackGroup }))
    }
}

/** Guava's ImmutableMap of overrides under its renamed members. */
class OverrideMap(@JvmField val byGroup: Map<TrackGroupInfo, TrackOverride>) {
    fun isEmpty(): Boolean = byGroup.isEmpty()

    fun valueCollection(): OverrideValues = OverrideValues(byGroup.values)
}

class OverrideValues(private val values: Collection<TrackOverride>) {
    fun valueIterator(): Iterator<TrackOverride> = values.iterator()
}

/** A controller's player listener, as the merged listener invoker calls it. */
interface PlayerListener {
    fun onMediaItemTransition(reason: Int?, mediaItem: MediaEntry?)
}
