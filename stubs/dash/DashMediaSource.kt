// Stand-in for Media3's DashMediaSource (m3.exoplayer.dash, outside code that can't be had here).
package dash

/** A DASH source; [processManifest] counts each manifest processing and keeps its flag. */
class DashMediaSource {

    @JvmField
    var timeResolved = false

    @JvmField
    var manifestsProcessed = 0

    @JvmField
    var lastScanForUtcTimingElement = false

    fun processManifest(scanForUtcTimingElement: Boolean) {
        manifestsProcessed++
        lastScanForUtcTimingElement = scanForUtcTimingElement
    }
}
