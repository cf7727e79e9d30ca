// Compose's Offset under its shortened name (Compose stand-in).
package geometry

typealias Offset = androidx.compose.ui.geometry.Offset
