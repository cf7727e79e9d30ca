// Stand-in for compose ui's PopupProperties under a renamed name (ac.ui.window): a popup keeps them; nothing reads them here.
package q2

class PopupOptions
