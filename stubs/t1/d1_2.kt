// Stand-in for compose ui's DelegatingSoftwareKeyboardController under a shrunk name (ac.ui.platform): the keyboard goes through the input service [a].
package t1

class d1_2(@JvmField val a: g2.t_2)
