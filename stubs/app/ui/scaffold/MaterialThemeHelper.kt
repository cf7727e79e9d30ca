// Stand-in for material3's MaterialTheme and a clickable item (compiled form) and dynamicTonalPalette under a renamed holder
// (ac.material3, outside code that can't be had here), over the Compose stand-in's theme.
package app.ui.scaffold

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.group
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node

object MaterialThemeHelper {

    /** MaterialTheme(colorScheme, shapes, typography) { content }: the scheme is provided to what [content] shows. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun MaterialTheme(colorScheme: ColorScheme, shapes: Any?, typography: Typography, content: ComposableLambda, composer: Composer, changed: Int) {
        val scheme = colorScheme.toStandin()
        CompositionLocalProvider(ColorSchemeKt.LocalColorScheme provides ColorPalette(scheme)) {
            // Shapes and typography are not passed on, though material3's MaterialTheme provides
            // both to its content.
            MaterialTheme(colorScheme = scheme) { content(composer, 0) }
        }
    }

    /** A clickable item (style, onClick, contentPadding, content): [content] in a row that [onClick] clicks; nothing is drawn. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun clickableItem(style: ItemStyle, onClick: () -> Unit, contentPadding: androidx.compose.foundation.layout.PaddingValues, content: ComposableLambda, composer: Composer, changed: Int) {
        group(node("Row", Modifier).apply { this.onClick = onClick }) { content(RowScopeInstance, composer, 6) }
    }

    /** The device's tonal palettes (Android 12's system accent and neutral colours) by Material tone. */
    @JvmStatic
    fun dynamicTonalPalette(context: Context): BaseColorScheme = BaseColorScheme(context)
}

/** Material tones (0 black to 100 white) of the five system palettes, each read from the nearest system shade. */
class BaseColorScheme(private val context: Context) {
    private fun tone(palette: String, tone: Int): Long {
        // Tone t aims at shade (100 - t) * 10 and takes the closest listed shade's colour
        // unchanged: tone 40 reads shade 600, while tone 87 (130) reads shade 100. For in-between
        // neutral tones such as 87, material3 instead sets the luminance of a neighbouring shade.
        val shade = listOf(0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000).minBy { Math.abs(it - (100 - tone) * 10) }
        val id = context.resources.getIdentifier("system_${palette}_$shade", "color", "android")
        return context.getColor(id).toLong() and 0xFFFFFFFFL
    }

    @JvmField val primary10 = tone("accent1", 10)
    @JvmField val primary20 = tone("accent1", 20)
    @JvmField val primary30 = tone("accent1", 30)
    @JvmField val primary40 = tone("accent1", 40)
    @JvmField val primary80 = tone("accent1", 80)
    @JvmField val primary90 = tone("accent1", 90)
    @JvmField val primary100 = tone("accent1", 100)
    @JvmField val secondary10 = tone("accent2", 10)
    @JvmField val secondary20 = tone("accent2", 20)
    @JvmField val secondary30 = tone("accent2", 30)
    @JvmField val secondary40 = tone("accent2", 40)
    @JvmField val secondary80 = tone("accent2", 80)
    @JvmField val secondary90 = tone("accent2", 90)
    @JvmField val secondary100 = tone("accent2", 100)
    @JvmField val tertiary10 = tone("accent3", 10)
    @JvmField val tertiary20 = tone("accent3", 20)
    @JvmField val tertiary30 = tone("accent3", 30)
    @JvmField val tertiary40 = tone("accent3", 40)
    @JvmField val tertiary80 = tone("accent3", 80)
    @JvmField val tertiary90 = tone("accent3", 90)
    @JvmField val tertiary100 = tone("accent3", 100)
    @JvmField val neutral0 = tone("neutral1", 0)
    @JvmField val neutral4 = tone("neutral1", 4)
    @JvmField val neutral6 = tone("neutral1", 6)
    @JvmField val neutral10 = tone("neutral1", 10)
    @JvmField val neutral12 = tone("neutral1", 12)
    @JvmField val neutral17 = tone("neutral1", 17)
    @JvmField val neutral20 = tone("neutral1", 20)
    @JvmField val neutral22 = tone("neutral1", 22)
    @JvmField val neutral24 = tone("neutral1", 24)
    @JvmField val neutral87 = tone("neutral1", 87)
    @JvmField val neutral90 = tone("neutral1", 90)
    @JvmField val neutral92 = tone("neutral1", 92)
    @JvmField val neutral94 = tone("neutral1", 94)
    @JvmField val neutral95 = tone("neutral1", 95)
    @JvmField val neutral96 = tone("neutral1", 96)
    @JvmField val neutral98 = tone("neutral1", 98)
    @JvmField val neutral100 = tone("neutral1", 100)
    @JvmField val neutralVariant30 = tone("neutral2", 30)
    @JvmField val neutralVariant50 = tone("neutral2", 50)
    @JvmField val neutralVariant60 = tone("neutral2", 60)
    @JvmField val neutralVariant80 = tone("neutral2", 80)
    @JvmField val neutralVariant90 = tone("neutral2", 90)
}

/** Reads system colour resources as ARGB longs. */
object DynamicColorScheme {
    fun getColor(context: Context, id: Int): Long = context.getColor(id).toLong() and 0xFFFFFFFFL
}
