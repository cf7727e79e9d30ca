/*
 * Draws one row of a lazy channel list: for the item at the given index it shows a
 * ChannelRows.channelRow followed by a thin divider tinted from the theme's secondary color at 0.2
 * alpha. Four click callbacks go straight to the row, while onFavorites is wrapped together with
 * the current entry in a remembered CapturedCallback. Before composing, the incoming changed bits
 * are merged with fresh change checks so an unchanged item can be skipped.
 */
package app.playlist.screen

import androidx.compose.foundation.layout.SizeKt
import app.channels.ChannelEntry
import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt
import app.ui.scaffold.DividerComposables
import callbacks.CapturedCallback
import core.Unit
import graphics.ColorValue
import items.ChannelRows
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults

class ChannelListItemContent(
    @JvmField val channels: List<*>,
    @JvmField val onPrimaryClick : (Any?) -> Any?,
    @JvmField val onSecondaryClick : (Any?) -> Any?,
    @JvmField val onTertiaryClick : (Any?) -> Any?,
    @JvmField val onSelect : (Any?) -> Any?,
    @JvmField val onFavorites : (Any?) -> Any?,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1 : Any?,
        p2 : Any?,
        p3 : Any?,
        p4: Any?,
    ) : Any? {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Collect which inputs changed to decide whether the item can be skipped
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // When bits 0x70 of changed are clear, the index is compared: 32 if it changed, 16 if not.
        // Example: changed = 0 with scope and index unchanged gives 2 or 16 = 18.
        val dirtyWithIndex = if ((changed and 0x70) == 0) {
            dirty or (if (composer.changedInt(index)) 32 else 16)
        } else {
            dirty
        }
        // Masking 18 with 0x2db leaves 18, not 146; 146 also needs bit 128, which only the
        // caller's changed value can supply, so with changed = 0 the item is always recomposed.
        if ((dirtyWithIndex and 0x2db) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // channels is a List<*>, so an index past its end throws IndexOutOfBoundsException and
            // an element that is not a ChannelEntry throws ClassCastException.
            val entry = channels[index] as ChannelEntry
            composer.startReplaceableGroup(-1851570958)
            composer.startReplaceableGroup(494468715)
            val onFavorites = this.onFavorites
            // or is used instead of || so both changed calls always run and record their values,
            // keeping the slot sequence identical on every pass.
            val inputsChanged = composer.changed(onFavorites) or composer.changed(entry)
            var remembered = composer.rememberedValue()
            // A new CapturedCallback is made on first composition or whenever onFavorites or the
            // entry changes, so the callback always closes over the current pair.
            if (inputsChanged || remembered === ComposerDefaults.empty) {
                remembered = CapturedCallback(19, onFavorites, entry)
                composer.updateRememberedValue(remembered)
            }
            val favoritesCallback = remembered as (Any?) -> Any?
            composer.end(false)
            ChannelRows.channelRow(
                entry,
                onPrimaryClick,
                onSecondaryClick,
                onTertiaryClick,
                onSelect,
                favoritesCallback,
                composer,
                0,
                0,
            )
            DividerComposables.divider(
                SizeKt.FillWholeMaxWidth,
                1,
                ColorValue.withAlpha(
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorPalette).secondary,
                    0.2f,
                ),
                composer,
                54,
                0,
            )
            // Closes the outer group opened before the remember block; the inner group was already
            // closed right after the remember.
            composer.end(false)
        }
        return Unit.INSTANCE
    }
}
