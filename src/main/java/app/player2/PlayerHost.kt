/*
 * Shares one player between the service and the screens. attach wraps the service's player in a
 * VideoPlayer and publishes it, and detach clears it. The single listener is added to whichever
 * player is attached.
 */
package app.player2

import app.media.VideoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import y4.PlayerImpl

/**
 * The one player the app plays channels on. PlayerService attaches it while it runs; the screens
 * show it and follow its status through [listener].
 */
class PlayerHost {

    /**
     * Follows the attached player for the overlay's status.
     */
    val listener = DefaultPlayerListener()

    private val _player = MutableStateFlow<VideoPlayer?>(null)

    /**
     * Null while no service holds a player.
     */
    val player: StateFlow<VideoPlayer?> = _player

    fun attach(player: PlayerImpl) {
        player.addListener(listener)
        // A new VideoPlayer is made on every attach, so its volume state starts from the player's
        // current volume.
        _player.value = VideoPlayer(player)
    }

    fun detach(player: PlayerImpl) {
        player.removeListener(listener)
        _player.value = null
    }

    /**
     * Stops the sound before the player is left, e.g. for the subscriptions screen.
     */
    fun close() {
        // Does nothing while no player is attached.
        _player.value?.pause()
    }

    /**
     * Leaving picture-in-picture pauses, so a dismissed PiP window does not keep playing.
     */
    fun onPipExited() {
        close()
    }
}
