// Stand-in for a receiver target that reloads on a broadcast (a merged R8 interface; its real kind is not in the commit).
package app.cues

interface CueSource {
    fun refresh()
}
