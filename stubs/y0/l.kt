// Stand-in: the shrunk name y0.l for compose ui's Modifier.Element (the Compose stand-in's).
package y0

typealias l = androidx.compose.ui.Modifier.Element
