// Compose's icon painter under its shortened name (Compose stand-in).
package vector

typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
