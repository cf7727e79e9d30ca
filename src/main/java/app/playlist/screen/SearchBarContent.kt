/*
 * Composable content that shows the playlist__search string resource in the body style of the
 * current typography, colored with the primary color of the current color scheme. INSTANCE is a
 * shared two-argument instance, so the same lambda object is reused wherever this text is placed.
 */
package app.playlist.screen

import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt
import app.ui.scaffold.TextKt
import app.ui.scaffold.Typography
import app.ui.scaffold.TypographyLocals
import by.dramelio.player.iptv.resources.R
import core.Unit
import functions.BinaryAction
import kotlin.jvm.internal.Lambda
import resources.StringResources
import androidx.compose.runtime.Composer

class SearchBarContent(arity: Int) : Lambda<Any?>(arity), BinaryAction<Any?, Any?, Any?> {
    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any? {
        // o1 must be the Composer and o2 the changed bits; o2 = 2 masks with 0xb to 2 and allows
        // skipping, while o2 = 3 masks to 3 and always redraws the text.
        val composer = o1 as Composer
        // Skip when nothing changed and the composer allows it
        if (((o2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Text, style and color are all resolved through the composer each time this branch
            // runs, not stored in the lambda.
            val text = StringResources.stringResource(R.string.playlist__search, composer)
            val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle
            TextKt.text(
                text,
                null,
                (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorPalette).primary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                style,
                composer,
                0,
                3072,
                57338,
            )
        }
        return Unit.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = SearchBarContent(2)
    }
}
