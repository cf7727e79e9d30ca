/*
 * Draws a channel row inside a swipe-to-dismiss box whose swipes work as shortcuts: the box never
 * commits to the dismissed state and only fires the favourite or delete callback with the row's
 * channel. ChannelRows gives the row a static entry point that takes untyped callbacks.
 */
package items

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.channels.ChannelEntry
import app.compose.lambdas.ComposeLambda
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import playlist.ui.AddToFavoritesContent
import playlist.ui.DeleteChannelContent
import playlist.ui.RemoveFromFavoritesContent
import androidx.compose.runtime.Composer

/**
 * A channel row: a plain channel as [FilterSheetHost] (tap plays it, a long press or the menu icon
 * opens its menu), a channel with a programme as [ChannelCard]. Swiping the row to the end toggles
 * its favourite, to the start asks to delete it; the row springs back either way.
 */
@Composable
fun ChannelRow(
    item: ChannelEntry,
    onClick: (ChannelEntry) -> Unit,
    onLongClick: (ChannelEntry) -> Unit,
    onMenuClick: (ChannelEntry) -> Unit,
    onFavoriteClick: (TvChannel) -> Unit,
    onDeleteClick: (TvChannel) -> Unit,
) {
    // confirmValueChange is asked whenever a swipe would change the box's value; returning false
    // every time keeps the box settled, so the row returns after firing the callback.
    val swipeState = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
        when (value) {
            // These callbacks get the TvChannel, not the ChannelEntry that the click callbacks
            // get.
            SwipeToDismissBoxValue.StartToEnd -> onFavoriteClick(item.domainMeta.tvChannel)
            SwipeToDismissBoxValue.EndToStart -> onDeleteClick(item.domainMeta.tvChannel)
            SwipeToDismissBoxValue.Settled -> Unit
        }
        false
    })
    SwipeToDismissBox(
        state = swipeState,
        backgroundContent = {
            when (swipeState.dismissDirection) {
                // Follows the current swipe, so the end-ward background shows remove for a
                // favourite and add otherwise.
                SwipeToDismissBoxValue.StartToEnd ->
                    if (item.isInFavorites) RemoveFromFavoritesContent() else AddToFavoritesContent()
                SwipeToDismissBoxValue.EndToStart -> DeleteChannelContent()
                SwipeToDismissBoxValue.Settled -> Unit
            }
        },
    ) {
        // The row is the row content of ComposeLambda variant 2, each callback given the row's entry.
        ComposeLambda(item, onClick, onLongClick, onMenuClick, 2)(this, currentComposer, 0)
    }
}

/** [ChannelRow] in its compiled form (boxed callbacks, composer and flags last). */
object ChannelRows {
    /**
     * Each untyped callback is wrapped in a typed lambda and passed on; the entry goes through
     * unchanged.
     */
    @JvmStatic
    fun channelRow(
        entry: ChannelEntry,
        onClick: (Any?) -> Any?,
        onLongClick: (Any?) -> Any?,
        onMenuClick: (Any?) -> Any?,
        onFavoriteClick: (Any?) -> Any?,
        onDeleteClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ChannelRow(entry, { onClick(it) }, { onLongClick(it) }, { onMenuClick(it) }, { onFavoriteClick(it) }, { onDeleteClick(it) })
}
