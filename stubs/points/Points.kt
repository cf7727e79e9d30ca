// Compose's Offset(x, y) under a renamed name (Compose stand-in).
package points

import androidx.compose.ui.geometry.Offset

fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)
