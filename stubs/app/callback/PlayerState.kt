// Stand-in for Media3 session's PlayerWrapper (androidx.media3.session; Media3 1.4.0 is not served) under a renamed name: the session's view of the player.
package app.callback

import android.media.AudioManager
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media3.common.MediaItem
import app.player.AudioSettings
import app.player.EntryMetadata
import app.player.MediaEntry
import app.player.MediaTimeline
import app.player.OutputDevice
import app.player.PlaybackConfig
import app.player.PlayerCommands

class PlayerState(@JvmField val wrapped: PlaybackConfig, private val audioManager: AudioManager) {
    /** The player commands the session lets controllers use: all of them. */
    @JvmField
    val commands: PlayerCommands = PlayerCommands.ALL

    fun getAvailableCommands(): PlayerCommands = wrapped.availableCommands

    /** Both the session and the player must allow [command]. */
    fun isCommandAvailable(command: Int): Boolean = commands.contains(command) && wrapped.availableCommands.contains(command)

    fun getDeviceInfo(): OutputDevice = wrapped.deviceInfo

    /**
     * Reads the music stream directly, not the player's device volume as Media3's wrapper does.
     */
    fun getDeviceVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /** The app never sets audio attributes, so the player plays with the defaults. */
    fun getAudioAttributes(): AudioSettings = AudioSettings.DEFAULT

    /** One window per item: the player holds one item at most. */
    fun getTimeline(): MediaTimeline = wrapped.currentTimeline

    fun getCurrentTimeline(): MediaTimeline = getTimeline()

    /** Appends [items] (a legacy controller's added queue items). */
    fun addItems(items: List<*>?) = insertItems(Int.MAX_VALUE, items)

    @Suppress("UNCHECKED_CAST")
    fun insertItems(index: Int, items: List<*>?) = wrapped.addMediaItems(index, items.orEmpty() as List<MediaItem>)

    fun removeMediaItem(index: Int) = wrapped.removeMediaItems(index, index + 1)

    /** Track selection is the renderer's; the stand-in plays no tracks, so the parameters are not used. */
    fun setTrackSelectionParameters(parameters: Any?) {
    }

    /** The stand-in keeps no cached player state, so there is nothing to read again. */
    fun refresh() {
    }

    /** The player's state as a connecting controller is given it. */
    fun createPlayerInfo(): PlayerSnapshot = PlayerSnapshot()

    /** The app sets no playlist metadata. */
    fun getPlaylistMetadata(): EntryMetadata = EntryMetadata.EMPTY

    fun getMediaMetadata(): EntryMetadata = wrapped.currentMediaItem?.metadata ?: EntryMetadata.EMPTY

    fun getShuffleModeEnabled(): Boolean = wrapped.shuffleModeEnabled

    fun getRepeatMode(): Int = wrapped.repeatMode

    fun getCurrentMediaItem(): MediaEntry? = wrapped.currentMediaItem

    fun getDuration(): Long = wrapped.duration

    fun getPlaybackState(): Int = wrapped.playbackState

    fun prepare() = wrapped.prepare()

    fun seekToDefaultPosition() = wrapped.seekToDefaultPosition()

    fun play() = wrapped.play()

    /** The player's state as the compat session reports it to controllers. */
    fun createPlaybackStateCompat(): PlaybackStateCompat {
        val state = when {
            wrapped.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            wrapped.playbackState == PlaybackConfig.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            wrapped.playbackState == PlaybackConfig.STATE_IDLE -> PlaybackStateCompat.STATE_NONE
            wrapped.playbackState == PlaybackConfig.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_PAUSED
        }
        // The actions are fixed, the position is unknown and the speed is 1; Media3 derives the
        // actions from the available commands and reports the real position, speed and errors.
        return PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SET_REPEAT_MODE or
                    PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE or PlaybackStateCompat.ACTION_PLAY_FROM_URI or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_URI
            )
            .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
            .build()
    }
}
