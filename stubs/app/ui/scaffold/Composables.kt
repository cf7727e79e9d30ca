// Stand-in for material3's Icon, Text and HorizontalDivider in their compiled form (composer and flags last)
// under renamed names (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

object IconComposables {
    /** Icon(painter, contentDescription, modifier, tint); bit 4 of [defaults] defaults the modifier, bit 8 the tint. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        CompiledIcon.icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

object TextComposables {
    /** Text with all its arguments; each bit of [defaults] takes that argument's default (see [TextKt.text]). */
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
    ) = TextKt.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

object DividerComposables {
    /** HorizontalDivider(modifier, thickness, color); [thickness] in dp. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Int, color: Long, composer: Composer, changed: Int, defaults: Int) =
        HorizontalDivider(modifier ?: Modifier, Dp(thickness.toFloat()), Color(color.toULong()))
}
