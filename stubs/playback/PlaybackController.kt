// Stand-in for Media3's media-source event listener under a renamed name: told of a period's load state and errors.
package playback

import source.PeriodKey

interface PlaybackController {
    fun onLoadStateChanged(windowIndex: Int?, periodKey: PeriodKey?, state: Int)

    fun onLoadError(windowIndex: Int?, periodKey: PeriodKey?, error: Exception?)
}
