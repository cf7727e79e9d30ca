// Stand-in for Media3's ConditionVariable (its open(), under a renamed name): what waits for an audio track's release.
package app.sync

interface Releasable {
    fun release()
}
