// Stand-in for Jetpack Compose (a renderer the project cannot run): fill or stroke a shape; nothing is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

sealed class DrawStyle

object Fill : DrawStyle()

/**
 * Has no pathEffect parameter, unlike Compose's Stroke.
 */
class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter,
) : DrawStyle()
