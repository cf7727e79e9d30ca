// Stand-in for material3's Text (its file class, in a renamed package) (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A defaulted style here becomes TextStyle.Default, not material3's default of
 * LocalTextStyle.current.
 */
object TextKt {

    /** ProvideTextStyle(value, content): [content] with [value] as its text style (not kept: nothing is drawn). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun provideTextStyle(value: TextStyle, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        content(composer, 0)
    }

    /**
     * Text with all its arguments; each bit of [defaults] (bit 1 for [modifier] up to bit 16 for [style])
     * takes that argument's default. Only the text, modifier and style are recorded.
     */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = Text(
        text,
        if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        style = if (defaults and 0x10000 != 0 || style == null) TextStyle.Default else style,
    )
}
