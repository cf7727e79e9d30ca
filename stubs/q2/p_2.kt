// Stand-in for compose ui's DialogProperties under a shrunk name (ac.ui.window): a dialog keeps them; nothing reads them here.
package q2

class p_2
