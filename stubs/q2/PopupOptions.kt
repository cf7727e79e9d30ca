// Stand-in: the renamed name q2.PopupOptions for compose ui's PopupProperties (q2.y_2).
package q2

typealias PopupOptions = y_2
