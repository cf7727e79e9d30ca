// Stand-in for compose ui's PopupProperties under a shrunk name (ac.ui.window): a popup keeps them; nothing reads them here.
package q2

class y_2
