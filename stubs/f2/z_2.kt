// Stand-in: compose ui's FontWeight (the Compose stand-in's) under its shrunk name.
package f2

typealias z_2 = androidx.compose.ui.text.font.FontWeight
