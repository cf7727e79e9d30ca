package playlist.ui

/**
 * The programme a channel is showing, as its row draws it: [value] is how much of it has run,
 * from 0 (just started) to 1 (over).
 */
data class ChannelProgress(val value: Float = 0f)
