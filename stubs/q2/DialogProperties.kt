// Stand-in for compose ui's DialogProperties (ac.ui.window): a dialog keeps them; nothing reads them here.
package q2

class DialogProperties
