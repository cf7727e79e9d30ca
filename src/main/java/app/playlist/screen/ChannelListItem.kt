/*
 * Draws one channel row by choosing the tap callback from the row's type and passing the other
 * callbacks to ChannelRow. A class of the same name adapts the list's untyped item lambda: it
 * looks the entry up by index and casts each callback to its typed form.
 */
package app.playlist.screen

import androidx.compose.runtime.Composable
import app.channels.ChannelEntry
import app.channels.ProgramChannel
import items.ChannelRow

/**
 * A row of [playlistScreen]'s list, each callback given the row's entry: a tap goes to [onClick]
 * ([onProgramClick] for a channel with a programme), a long press to [onLongClick], the menu icon
 * to [onFocused], and a swipe to the end to [onFavoriteClick]. The sample list deletes nothing.
 */
@Composable
fun ChannelListItem(
    item: ChannelEntry,
    onClick: (ChannelEntry) -> Unit,
    onLongClick: (ChannelEntry) -> Unit,
    onFavoriteClick: (ChannelEntry) -> Unit,
    onFocused: (ChannelEntry) -> Unit,
    onProgramClick: (ChannelEntry) -> Unit,
) = ChannelRow(
    item,
    if (item is ProgramChannel) onProgramClick else onClick,
    onLongClick,
    onFocused,
    { onFavoriteClick(item) },
    {},
)

/**
 * The sample list's item content in compiled form (item scope, index, composer, flags): row `index` of [items] as
 * [ChannelListItem], the callbacks handed on in its order.
 */
class ChannelListItem(
    private val items: List<*>,
    private val onClick: Function1<*, *>,
    private val onLongClick: Function1<*, *>,
    private val onFavoriteClick: Function1<*, *>,
    private val onFocused: Function1<*, *>,
    private val onProgramClick: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {

    // The casts fail at run time if items holds something other than a ChannelEntry. An index
    // outside the bounds of items throws IndexOutOfBoundsException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The scope, composer and changed arguments are not used. Only the index selects what is
        // drawn.
        ChannelListItem(
            items[(index as Number).toInt()] as ChannelEntry,
            onClick as (ChannelEntry) -> Unit,
            onLongClick as (ChannelEntry) -> Unit,
            onFavoriteClick as (ChannelEntry) -> Unit,
            onFocused as (ChannelEntry) -> Unit,
            onProgramClick as (ChannelEntry) -> Unit,
        )
        // Always returns Unit, because the four-argument function type requires a return value.
        return Unit
    }
}
