// Stand-in: the renamed name g2.TextFieldValue for compose ui's TextFieldValue (g2.s_2).
package g2

typealias TextFieldValue = s_2
