// Stand-in for Compose foundation's BorderStroke (ac.foundation, outside code that can't be had here).
package x

/** A border: its width [a] in dp and the brush [b] it is drawn with. */
class BorderStroke(@JvmField val a: Float, @JvmField val b: d1.BrushShader)
