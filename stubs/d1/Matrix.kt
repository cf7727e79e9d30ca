// Stand-in for compose ui's Matrix (ac.ui.graphics, outside code that can't be had here).
package d1

/** A 4x4 matrix; [a] holds its values. */
class Matrix(@JvmField val a: FloatArray = FloatArray(16))
