// Stand-in for Media3 ExoPlayer's posted audio sink callbacks (a merged R8 runnable; kind 2 tells the listener an audio track was released).
package app.tasks

import app.audio.BinderCallback
import app.billing.StateHolder

class FutureRunnable(private val kind: Int, private val target: Any, private val value: Any?) : Runnable {
    override fun run() {
        if (kind == 2) (target as BinderCallback).onAudioTrackReleased(value as StateHolder?)
    }
}
