/*
 * Draws the loading state of the edit-playlist screen, a column with a circle-clipped back button,
 * the title and a circular progress indicator. The change flags for onBack are worked out first
 * from changed, defaults and composer.h, and the result, dirty, decides whether the column is
 * emitted. On the drawing path, a defaulted onBack is replaced by NoOpAction.ACTION_ZERO before
 * the button is built. EditPlaylistScreen calls it with defaults 0 while the view state is
 * Loading.
 */
package app.playlist.edit

import androidx.compose.foundation.layout.HorizontalAlignElement
import by.dramelio.player.iptv.resources.R
import app.ui.scaffold.ProgressIndicatorKt
import app.ui.scaffold.TextKt
import app.ui.scaffold.CompiledTypography
import app.ui.scaffold.TypographyKt
import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt
import app.ui.scaffold.u0_2
import m0.b1_2
import m0.SkippableUpdater
import q1.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape

/**
 * Loading screen: a back button, the title and a progress indicator in a column.
 * Bit 0 of [defaults] means [onBack] was not given.
 */
fun EditPlaylistContent(onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    composer.S(-1122092714)
    val onBackIsDefault = defaults and 1
    val dirty: Int
    var onBackClick: () -> Unit
    // Bits 1–3 of dirty describe onBack. A defaulted onBack gives 6. Otherwise, when changed
    // carries none of those bits, composer.h(onBack) picks 4 or 2, and when it does carry them,
    // changed is kept as is.
    if (onBackIsDefault != 0) {
        dirty = changed or 6
        onBackClick = onBack
    } else if ((changed and 0xe) == 0) {
        onBackClick = onBack
        dirty = (if (composer.h(onBack)) 4 else 2) or changed
    } else {
        onBackClick = onBack
        dirty = changed
    }
    // With changed = 0 and defaults = 1, dirty is 6, and 6 and 0xb is 2, so the skip check runs.
    // When composer.h leads to 4, 4 and 0xb is 4, so the column is drawn.
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        if (onBackIsDefault != 0) {
            onBackClick = NoOpAction.ACTION_ZERO
        }
        val modifier = y0.k.a
        val columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 16f)
        val arrangementTop = a0.j_2.a
        val spacing = a0.g_2(8f)
        composer.R(-483455358)
        val measurePolicy = a0.z_2.a(spacing, androidx.compose.ui.Alignment.Start, composer)
        composer.R(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val nodeFactory = s1.i_2.b
        val materializer = x0_2.i(columnModifier)
        composer.U()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.g0()
        }
        m0.p_2.P(s1.i_2.f, measurePolicy, composer)
        m0.p_2.P(s1.i_2.e, localMap, composer)
        val setKeyHash = s1.i_2.i
        if (composer.O || composer.H() != compositeKeyHash) {
            b1_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        b1_2.u(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        val clippedModifier = kd.l.g(modifier, CircleShape)
        composer.R(-1372064087)
        // A new interaction source comes from wg.h_2.c only when the slot holds m0.k.a, the value
        // EditPlaylistScreen calls empty. Otherwise the stored one is cast and used.
        val remembered = composer.H()
        val interactionSource = (if (remembered === m0.k.a) wg.h_2.c(composer) else remembered) as MutableInteractionSource
        composer.r(false)
        val colorScheme = ColorSchemeKt.LocalColorScheme
        // The button's click is onBackClick, and (dirty and 0xe) passes onBack's flags on,
        // together with 0x30000. The clickable modifier's own click is NoOpAction.ACTION_ONE.
        u0_2.c(
            onBackClick,
            androidx.compose.foundation.a_2.c(
                clippedModifier,
                interactionSource,
                j0.s_2.a(false, 0f, (composer.k(colorScheme) as ColorPalette).a, composer, 0, 3),
                false, null, NoOpAction.ACTION_ONE, 28
            ),
            false, null, null, EditPlaylistSingletons.backButtonIcon, composer, (dirty and 0xe) or 0x30000, 28
        )
        val fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
        val title = ec.b_2.q(R.string.edit_playlist__title, composer)
        // The title uses headlineMedium and the same palette value that is passed to j0.s_2.a
        // above.
        val titleStyle = (composer.k(TypographyKt.LocalTypography) as CompiledTypography).headlineMedium
        TextKt.text(
            title, fillMaxWidth,
            (composer.k(colorScheme) as ColorPalette).a, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 1, 0, null, titleStyle, composer, 48, 3072, 57336
        )
        // The measure policy aligns children to Start, so the indicator carries its own
        // CenterHorizontally element to sit at mid-width.
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        ProgressIndicatorKt.circularProgressIndicator(HorizontalAlignElement(centerHorizontally), 0L, 0f, 0L, 0, composer, 0, 30)
        b1_2.v(composer, false, true, false, false)
    }
    // Lets the runtime call this function again on recomposition.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = { restartComposer: Composer, _: Int ->
            EditPlaylistContent(onBackClick, restartComposer, m0.p_2.R(changed or 1), defaults)
        }
    }
}
