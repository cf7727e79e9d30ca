// Stand-in for compose ui's Offset (ac.ui.geometry): x and y packed as two floats in a long ([a]).
package c1

class Offset(@JvmField val a: Long)
