// Stand-ins for Media3 exoplayer source types under renamed names (1.4.0 is not served): a media period's id, load info, the period to play and a load listener.
package source

import com.google.common.collect.ImmutableList

/** MediaPeriodId: the period's uid (its window sequence number is read by nothing here). */
data class PeriodKey(@JvmField val uid: Any)

/** A load event's data source (nothing here reads it, so it is not kept). */
class LoadInfo(uri: android.net.Uri?)

/** Told when a period loads. */
interface TrackVH {
    fun onLoad(windowIndex: Int, periodKey: PeriodKey?, loadInfo: LoadInfo?)
}

object TrackState {
    /** The period of the queue that plays now: the player's current window's, if the queue holds one, else the first. */
    @JvmStatic
    fun resolve(player: app.callback.PlayerState, queue: ImmutableList<Any>?, first: PeriodKey?, period: engine.TimelinePeriod?): PeriodKey? {
        val items = queue ?: return first
        val index = player.wrapped.currentMediaItem?.let { current -> items.indexOfFirst { (it as PeriodKey?)?.uid == current.mediaId } } ?: -1
        return if (index >= 0) items[index] as PeriodKey? else first
    }
}
