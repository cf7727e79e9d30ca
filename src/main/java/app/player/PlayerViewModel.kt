/*
 * Ties the player service's lifetime to this view model: the service starts when the view model is
 * created and stops when it is cleared. The player and status flows come straight from the shared
 * PlayerHost.
 */
package app.player

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.media.VideoPlayer
import app.playback.PlaybackStatus
import app.player2.PlayerHost
import by.dramelio.player.iptv.feature.player.PlayerService
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts PlayerService (which owns the player and the media session) while a player screen is
 * shown, and hands its player and status to the screen.
 */
class PlayerViewModel(
    private val context: Context,
    val callback: PlayerHost,
) : ViewModel() {

    /**
     * Null until the service has attached its player.
     */
    val player: StateFlow<VideoPlayer?> = callback.player

    /**
     * Read through the host's listener, so the status follows whichever player is attached to it.
     */
    val state: StateFlow<PlaybackStatus> = callback.listener.publicState

    init {
        context.startService(Intent(context, PlayerService::class.java))
    }

    override fun onCleared() {
        // A fresh Intent naming the same component stops the service that init started.
        context.stopService(Intent(context, PlayerService::class.java))
    }
}
