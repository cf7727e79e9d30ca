// Stand-in for Compose's text foreground style (a renderer the project cannot run): a colour, or a brush with an alpha.
package app.brush

import androidx.compose.ui.graphics.Brush

interface BrushStyleSpec {
    val color: Long
    val brush: Brush?
    val alpha: Float
}
