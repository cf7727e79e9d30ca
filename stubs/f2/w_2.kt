// Stand-in for compose ui's FontSynthesis under its shrunk name (ac.ui.text.font): [a] is its flags.
package f2

class w_2(@JvmField val a: Int)
