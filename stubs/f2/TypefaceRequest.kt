// Stand-in for compose ui's TypefaceRequest (ac.ui.text.font, outside code that can't be had here).
package f2

/** A typeface request: font family [a], weight [b], style [c], synthesis [d] and loader cache key [e]. */
data class TypefaceRequest(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Any?,
)
