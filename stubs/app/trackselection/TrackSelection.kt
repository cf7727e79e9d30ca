// Stand-in for Media3's ExoTrackSelection under a renamed name (Media3 1.4.0 is not served): what the ready count reads.
package app.trackselection

interface TrackSelection {
    /** How many tracks are selected. */
    fun length(): Int

    /** Whether track [index] may be used at [nowMs] (not excluded). */
    fun isReady(index: Int, nowMs: Long): Boolean
}
