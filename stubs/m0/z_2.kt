// Stand-in for compose runtime's frame callback (ac.runtime, outside code that can't be had here).
package m0

import android.view.Choreographer

/** A Choreographer frame callback that hands the frame time to [onFrame]. */
class z_2(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        onFrame(frameTimeNanos)
    }
}
