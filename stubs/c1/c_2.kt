// Stand-in for compose ui's Offset under its shrunk name (ac.ui.geometry): x and y packed as two floats in a long ([a]).
package c1

class c_2(@JvmField val a: Long)
