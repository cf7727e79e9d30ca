// Stand-in for compose ui's FontStyle under its shrunk name (ac.ui.text.font): [a] is 0 normal, 1 italic.
package f2

class v_2(@JvmField val a: Int)
