package playlist.channel

typealias ChannelId = channel.ChannelId
