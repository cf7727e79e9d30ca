// Stand-in for a receiver target that resets its state on a broadcast (a merged R8 interface; its real kind is not in the commit).
package app.reset

interface Resetter {
    fun reset()
}
