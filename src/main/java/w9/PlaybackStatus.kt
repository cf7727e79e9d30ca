package w9

typealias PlaybackStatus = app.playback.PlaybackStatus
