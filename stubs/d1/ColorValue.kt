// Stand-in for compose ui's packed colours under a shrunk holder (ac.ui.graphics): the overlay icons' tint, white on the black player, and the unspecified colour; the graphics one.
package d1

typealias ColorValue = graphics.ColorValue
