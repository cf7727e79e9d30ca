// Stand-in for compose runtime's default Choreographer frame clock (ac.runtime, outside code that can't be had here).
package m0

import android.view.Choreographer

/** Holds the main thread's [Choreographer] that frame callbacks are posted to. */
object DefaultChoreographerFrameClock {

    @JvmStatic
    val b: Choreographer by lazy { Choreographer.getInstance() }
}
