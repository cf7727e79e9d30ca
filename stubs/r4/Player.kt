// Stand-in for Media3 common (androidx.media3.common.Player, Player.Listener and the values they carry, under the R8 package r4): a device and renderer the project cannot run. The player's calls and values live in app.player (the names the session code uses); these are the same types.
package r4

import androidx.media3.common.MediaItem
import app.player.PlayerListener

typealias Player = app.player.PlaybackConfig

typealias PlayerListener = app.player.PlayerListener

typealias Timeline = app.player.MediaTimeline

typealias Events = app.player.PlayerEvents

typealias Commands = app.player.PlayerCommands

typealias DeviceInfo = app.player.OutputDevice

typealias AudioAttributes = app.player.AudioSettings

/** A playback failure with its Media3 error code. */
class PlaybackException(message: String?, cause: Throwable?, val errorCode: Int) : Exception(message, cause)

data class VideoSize(val width: Int, val height: Int)

/** Playback speed ([a]) and pitch ([b]). */
data class PlaybackParameters(@JvmField val a: Float, @JvmField val b: Float) {
    companion object {
        @JvmField
        val DEFAULT = PlaybackParameters(1f, 1f)
    }
}

/**
 * Player under its shrunk names: the calls that BasePlayer (the app's
 * app.player.BasePlayerWrapper, variant 3) implements or hands on to ExoPlayerImpl.
 */
interface b1_2 {
    /** hasNextMediaItem */
    fun G(): Boolean

    /** isPlaying */
    fun H(): Boolean

    /** seekToNext */
    fun R()

    /** seekForward */
    fun S()

    /** seekBack */
    fun U()

    /** setMediaItem(item, startPositionMs) */
    fun V(item: MediaItem, positionMs: Long)

    /** prepare */
    fun a()

    /** seekTo(positionMs) */
    fun c(l: Long)

    /** isCurrentMediaItemSeekable */
    fun d0(): Boolean

    /** play */
    fun e()

    /** isCommandAvailable */
    fun e0(i: Int): Boolean

    /** setRepeatMode */
    fun f(i: Int)

    /** isCurrentMediaItemDynamic */
    fun g0(): Boolean

    /** getApplicationLooper */
    fun h0(): android.os.Looper

    /** isCurrentMediaItemLive */
    fun k0(): Boolean

    /** seekTo(mediaItemIndex, positionMs) */
    fun l(i: Int, l: Long)

    /** setShuffleModeEnabled */
    fun n(z: Boolean)

    /** addListener */
    fun o(listener: PlayerListener)

    /** getContentDuration */
    fun p(): Long

    fun pause()

    /** seekToDefaultPosition */
    fun t()

    /** setMediaItem */
    fun u(item: MediaItem)

    /** hasPreviousMediaItem */
    fun w(): Boolean

    /** seekToPrevious */
    fun z()
}

class PositionInfo

class TrackSelectionParameters

class Tracks
