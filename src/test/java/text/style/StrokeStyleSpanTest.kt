/*
 * Checks how StrokeStyleSpan carries a Compose draw style onto an Android text paint. A Stroke
 * sets stroke style, width, join and cap and clears any path effect. Fill switches back to fill. A
 * default Stroke gives miter and butt. A null paint must not throw.
 */
package text.style

import android.app.Application
import android.graphics.Paint
import android.graphics.DashPathEffect
import android.text.TextPaint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrokeStyleSpanTest {
    @Test
    fun aStrokeSetsThePaintsStyleWidthJoinAndCap() {
        // A dash effect is set first so the assertion below shows the span clears it.
        val paint = TextPaint().apply { pathEffect = DashPathEffect(floatArrayOf(1f, 1f), 0f) }
        StrokeStyleSpan(Stroke(width = 3f, miter = 2f, cap = StrokeCap.Round, join = StrokeJoin.Bevel)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth)
        assertEquals(Paint.Join.BEVEL, paint.strokeJoin)
        assertEquals(Paint.Cap.ROUND, paint.strokeCap)
        assertNull(paint.pathEffect)
    }

    @Test
    fun fillDefaultsAndANullPaint() {
        // The paint starts in STROKE so that the switch to FILL can be seen.
        val paint = TextPaint().apply { style = Paint.Style.STROKE }
        StrokeStyleSpan(Fill).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
        StrokeStyleSpan(Stroke(cap = StrokeCap.Square, join = StrokeJoin.Round)).updateDrawState(paint)
        assertEquals(Paint.Join.ROUND, paint.strokeJoin)
        assertEquals(Paint.Cap.SQUARE, paint.strokeCap)
        // A default Stroke overwrites the earlier ROUND and SQUARE with MITER and BUTT.
        StrokeStyleSpan(Stroke()).updateDrawState(paint)
        assertEquals(Paint.Join.MITER, paint.strokeJoin)
        assertEquals(Paint.Cap.BUTT, paint.strokeCap)
        // There is no assertion: the test passes as long as a null paint does not throw.
        StrokeStyleSpan(Fill).updateDrawState(null)
    }
}
