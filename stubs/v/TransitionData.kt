// Stand-in for compose animation's TransitionData (ac.animation, outside code that can't be had here).
package v

/**
 * What an enter or exit transition does: fade [a], slide [b], size change [e], scale [d], hold [c] and
 * effects [f]. Each bit of [defaults] (1 fade, 2 slide, 4 size, 8 scale, 16 hold, 32 effects) takes the default instead.
 */
class TransitionData(a: Any?, b: Slide?, c: Any?, d: Any?, e: Boolean, f: Any?, defaults: Int) {
    @JvmField val a: Any? = if (defaults and 1 != 0) null else a
    @JvmField val b: Slide? = if (defaults and 2 != 0) null else b
    @JvmField val e: Any? = if (defaults and 4 != 0) null else c
    @JvmField val d: Any? = if (defaults and 8 != 0) null else d
    @JvmField val c: Boolean = if (defaults and 16 != 0) false else e
    /**
     * Defaulted effects are null here; Compose defaults them to an empty map.
     */
    @JvmField val f: Any? = if (defaults and 32 != 0) null else f
}
