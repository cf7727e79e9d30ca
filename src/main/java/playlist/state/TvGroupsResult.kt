package playlist.state

/**
 * Outcome of hiding a channel: [TvGroupsSuccess] or [DeleteTvChannelFailure].
 */
sealed class TvGroupsResult

data object DeleteTvChannelFailure : TvGroupsResult()
