// Stand-in for Media3 ExoPlayer's AudioBecomingNoisyManager receiver target (Media3 1.4.0 is not served) under a renamed name.
package app.playback

import android.content.Intent

interface IntentHandler {
    fun handle(intent: Intent)
}
