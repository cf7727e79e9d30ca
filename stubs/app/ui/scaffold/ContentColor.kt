// Stand-in for material3's LocalContentColor and ProvideContentColorTextStyle under renamed names (ac.material3,
// outside code that can't be had here): the colour is provided to the content; nothing is drawn with it.
package app.ui.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object ContentColorLocal {
    /** LocalContentColor: black unless provided. */
    @JvmField
    val local: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
}

object ContentColorProvider {
    /** Provides the packed [color] as the content colour to [content]; the text style is not kept (nothing is drawn). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun provide(color: Long, textStyle: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        CompositionLocalProvider(ContentColorLocal.local provides Color(color.toULong())) { content(composer, 0) }
    }
}
