/*
 * Maps system audio focus changes onto the volume of the service's media session player: volume 1
 * on gain and volume 0 on each of the three loss kinds. A null session or player skips the call.
 * Any other focus code is only logged. The player must be a PlayerImpl or null for the cast to
 * succeed.
 */
package app.player2

import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
import android.media.AudioManager.OnAudioFocusChangeListener
import android.util.Log
import by.dramelio.player.iptv.feature.player.PlayerService
import y4.PlayerImpl

class AudioFocusListener(val service: PlayerService):
    OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        Log.d("AUDIO_MANAGER", "onAudioFocusChange: $focusChange")

        when (focusChange) {
            AUDIOFOCUS_GAIN -> {
                (service.mediaSession?.player as PlayerImpl?)?.setVolume(1F)
            }
            AUDIOFOCUS_LOSS ->
                (service.mediaSession?.player as PlayerImpl?)?.setVolume(0F)

            AUDIOFOCUS_LOSS_TRANSIENT ->
                (service.mediaSession?.player as PlayerImpl?)?.setVolume(0F)

            // Ducking is not a partial lowering here; it mutes just like a full loss.
            AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->
                (service.mediaSession?.player as PlayerImpl?)?.setVolume(0F)
        }
    }
}
