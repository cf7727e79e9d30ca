/*
 * Composes BarcodeWriter's composables in a real activity and reads the result back as text lines
 * from ComposeStandin.dump(). It also checks the helpers that add ancestor view elevations into an
 * ElevatedDrawable and that choose a Typeface. shown() sets the content and idles the main looper
 * so composition has run. It returns the dump without its first line, with each line trimmed and
 * blank lines removed, so each test compares plain lines.
 */
package barcode

import android.app.Application
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.standin.ComposeStandin
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.request.ImageRequest
import drawable.ElevatedDrawable
import font.FontData
import font.FontWeight
import imageloading.ImageLoaderSingleton
import lazylayout.SaveableStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import saveable.LocalStateRegistry

/** BarcodeWriter's composables and view and font helpers. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class BarcodeComposablesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun shown(content: () -> Unit): List<String> {
        activity.setContent { content() }
        ShadowLooper.idleMainLooper()
        return ComposeStandin.dump().lines().drop(1).map { it.trim() }.filter { it.isNotEmpty() }
    }

    @Test
    fun theImageListsAndButtonsShowWhatTheyAreGiven() {
        var clicks = 0
        val request = ImageRequest.Builder(activity).data("https://logo.example/a.png").build()
        val lines = shown {
            // Each composable appears in call order: the image with its description and request
            // data, the list items as texts, and the buttons with labels read from the string
            // resources, marked enabled or disabled.
            BarcodeWriter.drawBarcode(request, "logo", Modifier, null, null, contentScale = ContentScale.Fit)
            BarcodeWriter.drawBarcodeText(Modifier) { items(listOf("one", "two")) { Text(it) } }
            BarcodeWriter.drawBarcodeFilled(Modifier, horizontalArrangement = Arrangement.Start) {
                item { Text("three") }
            }
            BarcodeWriter.drawBarcodeSized(iconRes = android.R.drawable.ic_menu_add, textRes = android.R.string.ok) { clicks++ }
            BarcodeWriter.drawBarcodeSized(textRes = android.R.string.cancel, enabled = false) { clicks += 10 }
        }
        assertEquals(
            listOf(
                "Image desc=\"logo\" image=https://logo.example/a.png",
                "Text \"one\"", "Text \"two\"", "Text \"three\"",
                "Button [enabled] \"OK\" image=ic_menu_add",
                "Button [disabled] \"Cancel\"",
            ),
            lines,
        )
        // Drawing the image leaves ImageLoaderSingleton.instance set.
        assertNotNull(ImageLoaderSingleton.instance)
        // Only the OK button is clicked, so clicks ends at 1; the disabled Cancel handler, which
        // would add 10, never runs.
        ComposeStandin.click("OK")
        assertEquals(1, clicks)
    }

    @Test
    fun theStateHolderIsProvidedToTheContent() {
        var holder: SaveableStateHolder? = null
        var provided: Any? = null
        shown {
            BarcodeWriter.provideBarcodeContext {
                holder = it
                provided = LocalStateRegistry.current
            }
        }
        assertNotNull(holder)
        // The holder handed to the content is the same object that LocalStateRegistry provides
        // inside it.
        assertSame(holder, provided)
    }

    @Test
    fun ancestorElevationsAreSummedOnlyWhenTheOverlayIsOn() {
        val outer = FrameLayout(activity).apply { elevation = 2f }
        val inner = FrameLayout(activity).apply { elevation = 3f }
        val view = View(activity)
        outer.addView(inner)
        inner.addView(view)
        val drawable = ElevatedDrawable(ElevatedDrawable.State(ElevatedDrawable.Overlay(true), elevation = 1f))
        BarcodeWriter.updateAncestorOffset(view, drawable)
        // With the overlay on, the ancestors' elevations 2 + 3 are added to the drawable's own 1,
        // giving z = 6. With the overlay off, the parent elevation stays 0.
        assertEquals(6f, drawable.z)
        val off = ElevatedDrawable(ElevatedDrawable.State(ElevatedDrawable.Overlay(false)))
        BarcodeWriter.updateAncestorOffset(view, off)
        assertEquals(0f, off.state.parentElevation)
    }

    @Test
    fun boldAndItalicAreSynthesizedOnlyWhereAsked() {
        val regular = FontData(0, FontWeight(400))
        val base = Typeface.DEFAULT
        // A value that is not a Typeface comes back unchanged.
        assertEquals("not a typeface", BarcodeWriter.resolveTypeface(1, "not a typeface", regular, FontWeight(700), 0))
        assertSame(base, BarcodeWriter.resolveTypeface(0, base, regular, FontWeight(700), 1))
        // With 0 as the first argument, or 0 as the last, as in these two calls, the base typeface
        // is returned as it is.
        assertSame(base, BarcodeWriter.resolveTypeface(3, base, regular, FontWeight(700), 0))
        // Robolectric's typefaces keep the exact weight asked for as their style.
        assertEquals(700, (BarcodeWriter.resolveTypeface(2, base, regular, FontWeight(700), 1) as Typeface).style)
        // Asked for 500 with first argument 1, the result keeps the font's 400. With first
        // argument 2, the 700 asked for is used.
        assertEquals(400, (BarcodeWriter.resolveTypeface(1, base, regular, FontWeight(500), 1) as Typeface).style)
    }
}
