// Stand-in for Media3 session's sequenced command runner (MediaControllerImplBase's pending commands; Media3 1.4.0 is not served) under a renamed name.
package app.playback

import app.concurrent.ResultListener

/** Runs controller commands one at a time, under [lock]. */
interface PlaybackController {
    val lock: Any

    fun runCommand(command: ResultListener?)
}
