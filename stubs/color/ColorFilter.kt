// Compose's ColorFilter under its shortened name (Compose stand-in).
package color

typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
