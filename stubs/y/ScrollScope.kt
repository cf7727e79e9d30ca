// Stand-in for compose foundation's ScrollScope (ac.foundation.gestures, outside code that can't be had here).
package y

/** A scroll in progress: [a] scrolls by a distance and gives the part consumed. */
interface ScrollScope {
    fun a(pixels: Float): Float
}
