// Stand-in for Media3 ExoPlayer's AudioSink.Listener (Media3 1.4.0 is not served) under a renamed name.
package app.audio

import app.billing.StateHolder

interface BinderCallback {
    fun onAudioTrackReleased(config: StateHolder?)
}
