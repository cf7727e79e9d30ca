// Stand-in for compose animation's ContentTransform (ac.animation, outside code that can't be had here).
package v

/**
 * How content changes: the target's enter [a], the initial's exit [b] and the target's z-index [c]; bit 4 of
 * [defaults] takes z-index 0 (bit 8, the size transform, is the default one: sizes are not animated).
 */
class ContentTransform(@JvmField val a: EnterTransitionImpl, @JvmField val b: ExitTransitionImpl, zIndex: Float, defaults: Int) {
    @JvmField
    val c: Float = if (defaults and 4 != 0) 0f else zIndex
}
