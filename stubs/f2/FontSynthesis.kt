// Stand-in for compose ui's FontSynthesis (ac.ui.text.font): [a] is its flags.
package f2

class FontSynthesis(@JvmField val a: Int)
