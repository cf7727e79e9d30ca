// Stand-in: the shrunk name y0.n_2 for compose ui's Modifier (the Compose stand-in's).
package y0

typealias n_2 = androidx.compose.ui.Modifier
