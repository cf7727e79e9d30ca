// Stand-in for Media3 ExoPlayer's DefaultAudioSink (its audio track release pool) and AudioTrackConfig under merged (R8) names in app.billing; the app plays no audio track (Media3 1.4.0 is not served).
package app.billing

import java.util.concurrent.ExecutorService

/** The shared executor that releases audio tracks, and how many releases are pending on it. */
object AudioPlayer {
    @JvmField
    val LOCK = Any()

    @JvmField
    var refCount = 0

    @JvmField
    var executor: ExecutorService? = null

    /** How long the session has been idle; its state holds the current session. */
    @JvmField
    var __idleShutdownTimeMillis = 0L

    @JvmField
    val state = AudioState(null)
}

/** The configuration of a released audio track, handed to the sink's listener. */
class StateHolder
