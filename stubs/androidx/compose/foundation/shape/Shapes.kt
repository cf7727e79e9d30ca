// Stand-in for Jetpack Compose (a renderer the project cannot run): shapes as plain values.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val size: Dp) : Shape

val CircleShape: Shape = object : Shape {
    override fun toString() = "CircleShape"
}

/** Corners of [percent]% of the shorter side (not drawn). */
fun RoundedCornerShape(percent: Int): Shape = object : Shape {
    override fun toString() = "RoundedCornerShape($percent%)"
}
