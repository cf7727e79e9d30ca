/*
 * Alias that gives ChannelEntry a name in this package.
 */
package channels

typealias ChannelItem = app.channels.ChannelEntry
