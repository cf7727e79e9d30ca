// Stand-in for compose animation's Slide under a shrunk name (ac.animation, outside code that can't be had here).
package v

/** A slide: its offset [a] and its animation spec [b]. */
class k0_2(@JvmField val a: x_2, @JvmField val b: Any?)
