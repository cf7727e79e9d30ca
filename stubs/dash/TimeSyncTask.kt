// Stand-in for Media3 DASH's UTC time-sync load callback target (m3.exoplayer.dash, outside code that can't be had here).
package dash

/** A time sync for [source]; [onTimeResolved] tells the source the time is known. */
class TimeSyncTask(@JvmField val source: DashMediaSource) {

    fun onTimeResolved() {
        source.timeResolved = true
        source.processManifest(true)
    }
}
