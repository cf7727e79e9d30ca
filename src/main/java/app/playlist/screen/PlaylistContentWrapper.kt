/*
 * Holds every argument of one PlaylistContent.playlistContent call and replays that call when
 * invoked with a Composer, so the same content can be composed again later from the stored
 * modifier, list state, view state, callbacks and flags.
 */
package app.playlist.screen

import core.Unit
import functions.BinaryAction
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import runtime.RecomposeFlags
import androidx.compose.ui.Modifier

class PlaylistContentWrapper(
    @JvmField val modifier: Modifier,
    @JvmField val coroutineScope: LazyListState,
    @JvmField val uiState: PlaylistViewState,
    @JvmField val onPrimaryAction : (Any?) -> Any?,
    @JvmField val onSecondaryAction : (Any?) -> Any?,
    @JvmField val onFavoritesAction : (Any?) -> Any?,
    @JvmField val onSearchAction : (Any?) -> Any?,
    @JvmField val onChannelClick : (Any?) -> Any?,
    @JvmField val onFilterAction :(Any?) -> Any?,
    @JvmField val onDismiss : (Any?) -> Any?,
    @JvmField val onRetry: () -> Any?,
    @JvmField val flags: Int,
    @JvmField val flags1: Int,
    @JvmField val flags2: Int,
    ) : Lambda<Any?>(2), BinaryAction<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Only the Composer is used; the second argument is checked as a Number and dropped.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // flags has its lowest bit forced on before conversion, so flags = 6 becomes 7; flags1 is
        // converted as it is, and flags2 is passed on without conversion.
        val changed = RecomposeFlags.updateChangedFlags(flags or 1)
        val changed1 = RecomposeFlags.updateChangedFlags(flags1)
        // The stored callbacks are passed in constructor order, which has to match the parameter
        // order of playlistContent.
        PlaylistContent.playlistContent(
            modifier,
            coroutineScope,
            uiState,
            onPrimaryAction,
            onSecondaryAction,
            onFavoritesAction,
            onSearchAction,
            onChannelClick,
            onFilterAction,
            onDismiss,
            onRetry,
            composer,
            changed,
            changed1,
            flags2,
        )
        return Unit.INSTANCE
    }
}
