/*
 * Result types for hiding a channel.
 */
package playlist.state

/**
 * Outcome of hiding a channel: [TvGroupsSuccess] or [DeleteTvChannelFailure].
 */
sealed class TvGroupsResult

/**
 * Hiding the channel failed.
 */
data object DeleteTvChannelFailure : TvGroupsResult()

/** No groups are left to show; the playlist screen's handler reads it, no operation gives it. */
data object TvGroupsEmpty : TvGroupsResult()
