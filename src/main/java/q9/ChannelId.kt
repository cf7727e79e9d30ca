package q9

typealias ChannelId = channel.ChannelId
