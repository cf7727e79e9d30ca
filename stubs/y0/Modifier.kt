// Stand-in: the shrunk name y0.Modifier for compose ui's Modifier (the Compose stand-in's).
package y0

typealias Modifier = androidx.compose.ui.Modifier
