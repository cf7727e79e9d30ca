package by.dramelio.player.iptv.feature.playlist

/** What builds the channels screen's view state from the playlist store's state. */
typealias PlaylistStateMapper = ChannelItemMapper
