package model

typealias ChannelItem = app.channels.ChannelEntry

typealias ScreenMode = app.channels.ScreenMode
