// Stand-in for compose ui's FontStyle (ac.ui.text.font): [a] is 0 normal, 1 italic.
package f2

class FontStyle(@JvmField val a: Int)
