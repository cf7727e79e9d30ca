/*
 * Binds a row's click to a callback together with that row's channel.
 */
package playlist.ui

import app.channels.ChannelEntry

/**
 * A channel row's click handler: hands the row's [channel] to [callback]. Kinds 3 to 5 are a plain row's tap,
 * long press and menu, 6 and 7 a programme row's tap and long press.
 */
class ChannelAction(private val callback: (Any?) -> Unit, private val channel: ChannelEntry, val kind: Int) : () -> Unit {
    /**
     * Every kind makes the same call: the stored channel is handed to the callback.
     */
    override fun invoke() = callback(channel)
}
