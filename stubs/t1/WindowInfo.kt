// Stand-in for compose ui's WindowInfo (ac.ui.platform): a text field is handed it; nothing of it is read here.
package t1

interface WindowInfo
