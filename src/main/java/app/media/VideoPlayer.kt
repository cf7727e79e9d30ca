/*
 * Wraps the app's PlayerImpl for the player screen. A listener mirrors the player's volume into
 * Compose state, so readers of volume recompose when the player reports a change. The class also
 * bundles the load, prepare and play sequence and the PlayerView setup.
 */
package app.media

import android.content.Context
import android.view.View
import androidx.compose.runtime.mutableFloatStateOf
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import r4.PlayerListener
import y4.PlayerImpl

/**
 * The player as the player screen uses it. [volume] is state, so the mute button follows volume
 * changes made elsewhere (audio focus, the media session).
 */
class VideoPlayer(private val player: PlayerImpl) {

    /**
     * Seeded once from the player. After that, only the listener below writes it.
     */
    private val volumeValue = mutableFloatStateOf(player.getVolume())

    init {
        player.addListener(object : PlayerListener {
            override fun onVolumeChanged(volume: Float) {
                volumeValue.floatValue = volume
            }
        })
    }

    var volume: Float
        get() = volumeValue.floatValue
        set(value) {
            // The setter does not write volumeValue. The new value becomes visible only once the
            // player reports it through onVolumeChanged.
            player.setVolume(value)
        }

    /**
     * Loads [mediaItem] in place of the current one and plays it when ready.
     */
    fun setMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
        // Without prepare the player stays idle, so play alone would not start the new item.
        player.prepare()
        player.play()
    }

    fun pause() {
        player.pause()
    }

    /**
     * The video surface, without Media3's own controls (the overlay replaces them).
     */
    fun createView(context: Context): View = PlayerView(context).also {
        it.player = player
        it.useController = false
    }
}
