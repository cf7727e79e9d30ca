package playlist.ui

/**
 * The programme a channel is showing, as its row draws it: [value] is how much of it has run,
 * from 0 (just started) to 1 (over).
 */
data class ChannelFilterState(val value: Float = 0f)

/** The name [ChannelCard] gives the programme it draws a progress bar for. */
typealias ChannelProgress = ChannelFilterState
