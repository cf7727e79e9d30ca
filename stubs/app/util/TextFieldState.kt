// Stand-in: the renamed name app.util.TextFieldState for compose foundation's LegacyTextFieldState (app.util.y1_2).
package app.util

typealias TextFieldState = y1_2
