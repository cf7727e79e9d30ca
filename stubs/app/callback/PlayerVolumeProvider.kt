// Stand-in for Media3 session's remote volume provider (androidx.media3.session; Media3 1.4.0 is not served) under a renamed name, over the real VolumeProviderCompat.
package app.callback

import android.media.VolumeProvider
import android.os.Handler
import androidx.media.VolumeProviderCompat

/** The device volume of a player that plays elsewhere; changes run on [handler]'s thread. */
class PlayerVolumeProvider(
    player: PlayerState,
    controlType: Int,
    maxVolume: Int,
    currentVolume: Int,
    routeId: String?,
    private val handler: Handler,
) : VolumeProviderCompat(controlType, maxVolume, currentVolume, routeId) {
    override fun getVolumeProvider(): VolumeProvider = super.getVolumeProvider() as VolumeProvider

    override fun onSetVolumeTo(volume: Int) {
        // Only the reported volume changes; Media3's provider sets the player's device volume.
        handler.post { currentVolume = volume }
    }

    override fun onAdjustVolume(direction: Int) {
        handler.post { currentVolume = (currentVolume + direction).coerceIn(0, maxVolume) }
    }
}
