/*
 * Composable content that draws the filter icon from a drawable resource, labeled "Filter icon"
 * and tinted with the primary color of the current color scheme; INSTANCE is the shared
 * two-argument instance.
 */
package app.playlist.screen

import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt
import app.ui.scaffold.CompiledIcon
import by.dramelio.player.iptv.resources.R
import core.Unit
import functions.BinaryAction
import kotlin.jvm.internal.Lambda
import painting.PainterResources
import androidx.compose.runtime.Composer

class FilterIconContent(arity: Int) : Lambda<Any?>(arity), BinaryAction<Any?, Any?, Any?> {
	override fun invoke(
		o1: Any?,
		o2: Any?,
	): Any? {
		// o1 must be the Composer and o2 the changed bits; with o2 = 2, 2 and 0xb is 2, so drawing
		// is skipped while the composer is skipping, whereas o2 = 3 gives 3 and always redraws.
		val composer = o1 as Composer
		// Skip when nothing changed and the composer allows it
		if (((o2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			CompiledIcon.icon(
				PainterResources.painterResource(R.drawable.baseline_filter_alt_24, composer),
				"Filter icon",
				null,
				(composer.consume(ColorSchemeKt.LocalColorScheme) as ColorPalette).primary,
				composer,
				48,
				4,
			)
		}
		return Unit.INSTANCE
	}

	companion object {
		@JvmField
		val INSTANCE = FilterIconContent(2)
	}
}
