// Compose's ContentScale under its shortened name (Compose stand-in).
package scale

typealias ContentScale = androidx.compose.ui.layout.ContentScale
