// Stand-in for compose animation's slide offset lambdas under a shrunk name (ac.animation, outside code that can't be had here).
package v

/** The offset of a slide in ([kind] 0) or out ([kind] 1): [mapper] maps the full size to the offset. */
class x_2(@JvmField val kind: Int, @JvmField val mapper: (Number) -> Int)
