/*
 * Drives AsyncImagePainter through its loading life cycle with a 4x2 PNG written by ImageIO, a
 * missing file and plain drawables. painterFor builds a request with a gray ColorDrawable
 * placeholder and records every state the painter reports through onStateChange. onRemembered
 * starts the work, awaitLoaded blocks until a result state, and onForgotten ends it. The tests
 * check the order of states, the painter each state carries, the intrinsic and drawn sizes, and
 * when a drawable painter is remembered.
 */
package app.compose.painter

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.drawable.DrawablePainter
import app.drawscope.DrawScope
import app.functions.UnaryFunction
import app.geometry.SizeUtils
import app.measure.MeasureScope
import app.node.ContentDrawScope
import app.painting.BitmapPainter
import app.painting.ColorPainter
import app.request.Painter
import app.request.Placeholder
import app.size.SizeResolver
import by.dramelio.player.iptv.waitFor
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AsyncImagePainterTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Writes a 4 by 2 image, the size the success test reads back as the intrinsic size.
     */
    private fun logo(): File = folder.newFile("logo.png").also { ImageIO.write(BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB), "png", it) }

    private fun painterFor(data: Any?): Pair<AsyncImagePainter, MutableList<PainterSource>> {
        val request = Painter(context, data, null, Placeholder(ColorDrawable(Color.GRAY)))
        val painter = AsyncImagePainter(request, SizeResolver(null))
        val states = ArrayList<PainterSource>()
        // Every reported state is appended, so the list shows the states in order, starting with
        // the loading one.
        painter.onStateChange = object : UnaryFunction {
            override fun invoke(p1: Any?): Any? = states.add(p1 as PainterSource)
        }
        return painter to states
    }

    /**
     * Loading and NullPainter are the states before a result, so this returns once the painter
     * reaches success or error.
     */
    private fun awaitLoaded(painter: AsyncImagePainter) = waitFor { painter.state !is LoadingState && painter.state !is NullPainter }

    @Test
    fun channelLogoLoadsThroughLoadingIntoSuccess() {
        val (painter, states) = painterFor(logo())
        painter.onRemembered()
        awaitLoaded(painter)

        // The loading state shows the gray placeholder, hence a ColorPainter.
        assertTrue(states[0] is LoadingState && states[0].painter is ColorPainter)
        val image = painter.state as SuccessState
        assertTrue(image.painter is BitmapPainter)
        assertEquals(SizeUtils.pack(4f, 2f), painter.getIntrinsicSize())

        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Drawing into an 8 by 8 canvas publishes that size on sizeFlow.
        painter.drawContent(ContentDrawScope(DrawScope(SizeUtils.pack(8f, 8f), Canvas(bitmap))))
        assertEquals(SizeUtils(SizeUtils.pack(8f, 8f)), painter.sizeFlow.flow.value)
        painter.onForgotten()
        assertNull(painter.scope)
    }

    @Test
    fun beforeAnImageItsSizeIsUnspecifiedAndTheEmptyLayoutTakesTheMinimum() {
        assertEquals(SizeUtils.UNSPECIFIED, painterFor(logo()).first.getIntrinsicSize())
        // Unbounded constraints, as in a scrolling container.
        val unbounded = (Int.MAX_VALUE.toLong() shl 32) or Int.MAX_VALUE.toLong()
        val result = EmptyMeasurePolicy.INSTANCE.measure(MeasureScope(), emptyList<Any>(), unbounded)
        assertEquals(0 to 0, result.width to result.height)
    }

    @Test
    fun missingFileEndsInErrorWithThePlaceholder() {
        val (painter, states) = painterFor(File(folder.root, "missing.png"))
        painter.onRemembered()
        awaitLoaded(painter)
        assertTrue(painter.state is ErrorState)
        assertTrue(painter.state.painter is ColorPainter)
        // Only two states are reported: loading, then the error state carrying the placeholder.
        assertEquals(2, states.size)
    }

    @Test
    fun painterChangesAreRememberedOnlyWhileTheScopeLives() {
        val drawable = ColorDrawable(Color.RED)
        val visibleChanges = ArrayList<Boolean>()
        val tracked = object : android.graphics.drawable.Drawable() {
            override fun draw(canvas: Canvas) {}
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
            @Deprecated("") override fun getOpacity() = android.graphics.PixelFormat.OPAQUE
            // Each visibility change is recorded, so true shows that the painter's drawable was
            // remembered and false that it was forgotten.
            override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
                visibleChanges += visible
                return super.setVisible(visible, restart)
            }
        }
        val (painter, _) = painterFor(drawable)
        // No scope yet: the new painter is not remembered.
        painter.updateState(SuccessState(DrawablePainter(tracked)))
        assertEquals(emptyList<Boolean>(), visibleChanges)
        painter.isPreview = true
        painter.onRemembered()
        // Remembered with this painter, then the preview's success (the placeholder) replaces it.
        assertEquals(listOf(true, false), visibleChanges)
        assertTrue(painter.state is SuccessState && painter.state.painter is ColorPainter)
    }
}
