// Stand-in for a frame callback that runs a command (Compose's choreographer executor, under a renamed name).
package app.frame

import android.view.Choreographer

class RunnableFrameCallback(private val command: Runnable) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = command.run()
}
