/*
 * Calls one of the channels screen's view model methods, picked by kind, with the value it is
 * invoked with.
 */
package lambdas

import app.channels.ChannelEntry
import app.playlist.screen.PlaylistViewModel
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import core.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * References to the channels screen's view model methods ([receiver] is the view model): kind 7
 * tabIndexChanged, 8 channelSelected, 9 favoritesClick, any other searchValueChange.
 */
class BoundFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A receiver other than a PlaylistViewModel throws ClassCastException.
        val viewModel = receiver as PlaylistViewModel
        // Every kind other than 7 to 9 falls to searchValueChange, so its value must be a String.
        when (kind) {
            // Accepts any Number; for example, a boxed 2 or 2L calls tabIndexChanged(2).
            7 -> viewModel.tabIndexChanged((value as Number).toInt())
            8 -> viewModel.channelSelected(value as ChannelEntry)
            9 -> viewModel.favoritesClick(value as TvChannel)
            else -> viewModel.searchValueChange(value as String)
        }
        return Unit.INSTANCE
    }
}
