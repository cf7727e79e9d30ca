/*
 * Applies a Compose DrawStyle to an Android text paint when the span updates drawing. Fill
 * switches the paint to filled text. Stroke switches it to stroked text and copies its width,
 * miter, join and cap onto the paint. Any other DrawStyle leaves the paint unchanged.
 */
package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class StrokeStyleSpan(
	val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

	override fun updateDrawState(paint: TextPaint?) {
		// A null paint is ignored.
		val textPaint = paint ?: return
		val style = drawStyle
		if (style == Fill) {
			textPaint.style = Paint.Style.FILL
		} else if (style is Stroke) {
			textPaint.style = Paint.Style.STROKE
			textPaint.strokeWidth = style.width
			textPaint.strokeMiter = style.miter
			val join = style.join
			// Any join other than Miter, Round or Bevel falls back to MITER.
			textPaint.strokeJoin = if (join == StrokeJoin.Miter) Paint.Join.MITER
			else if (join == StrokeJoin.Round) Paint.Join.ROUND
			else if (join == StrokeJoin.Bevel) Paint.Join.BEVEL
			else Paint.Join.MITER
			val cap = style.cap
			// Any cap other than Butt, Round or Square falls back to BUTT.
			textPaint.strokeCap = if (cap == StrokeCap.Butt) Paint.Cap.BUTT
			else if (cap == StrokeCap.Round) Paint.Cap.ROUND
			else if (cap == StrokeCap.Square) Paint.Cap.SQUARE
			else Paint.Cap.BUTT
			// Clears any path effect already on the paint; the Stroke's own pathEffect is not
			// carried over.
			textPaint.pathEffect = null
		}
	}
}
