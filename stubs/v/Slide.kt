// Stand-in for compose animation's Slide (ac.animation, outside code that can't be had here).
package v

/** A slide: its offset [a] and its animation spec [b]. */
class Slide(@JvmField val a: x_2, @JvmField val b: Any?)
