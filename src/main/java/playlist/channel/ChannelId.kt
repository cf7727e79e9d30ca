/*
 * Makes a channel's id from the value of its stream URL.
 */
package playlist.channel

import url.Url

typealias ChannelId = channel.ChannelId

/** The id of the channel streamed from [url]. */
fun ChannelId(url: Url): ChannelId = channel.ChannelId(url.value)
