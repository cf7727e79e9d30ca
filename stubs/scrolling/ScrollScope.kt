// Compose foundation's ScrollScope under a renamed name (ac.foundation.gestures).
package scrolling

interface ScrollScope {
    /** Scrolls by [pixels]; returns what was consumed. */
    fun scrollBy(pixels: Float): Float
}
