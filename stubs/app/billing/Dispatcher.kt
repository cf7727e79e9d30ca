// Stand-in for Media3 ExoPlayer's AudioCapabilitiesReceiver and AudioCapabilities (HDMI audio plug broadcasts; Media3 1.4.0 is not served) under merged (R8) names in app.billing.
package app.billing

import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioManager

/** Hands each new set of audio capabilities to [listener]; [tag] and [config] are the audio attributes and routed device. */
class Dispatcher(@JvmField val tag: Any?, @JvmField val config: Any?, private val listener: (IntentEvent) -> Unit) {
    /**
     * Every event reaches the listener here, even an unchanged one; Media3's receiver notifies its
     * listener only when the capabilities differ from the last ones.
     */
    fun dispatch(event: IntentEvent) = listener(event)
}

/** The encodings and channel count the audio output takes. */
class IntentEvent(@JvmField val encodings: IntArray, @JvmField val maxChannelCount: Int) {
    companion object {
        /** Read from an HDMI audio plug broadcast; unplugged (or none) gives plain PCM in stereo. */
        @JvmStatic
        fun from(context: Context?, intent: Intent?, tag: Any?, config: Any?): IntentEvent {
            if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
                return IntentEvent(intArrayOf(AudioFormat.ENCODING_PCM_16BIT), 2)
            }
            return IntentEvent(
                intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS) ?: intArrayOf(AudioFormat.ENCODING_PCM_16BIT),
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2),
            )
        }
    }
}
