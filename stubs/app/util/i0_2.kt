// Stand-in for compose foundation's HandleState under a shrunk name (ac.foundation.text): which handles a text field shows
// (the stand-in's textfield.HandleState).
package app.util

typealias i0_2 = textfield.HandleState
