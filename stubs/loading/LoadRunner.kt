// Stand-in for Media3's Loader (m3.upstream, outside code that can't be had here).
package loading

import playback.LoadErrorDecision

class LoadRunner {

    companion object {

        /** Do not retry the failed load. */
        @JvmField
        val DONT_RETRY = LoadErrorDecision(2, Long.MIN_VALUE + 1)
    }
}
