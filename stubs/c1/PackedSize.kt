// Compose ui's Size under a renamed name (ac.ui.geometry): width and height packed as two floats in a Long; the app.geometry one.
package c1

typealias PackedSize = app.geometry.SizeUtils
