/*
 * Result types for toggling a channel's favorite flag.
 */
package playlist.state

/**
 * Outcome of a favorite toggle: [TvChannelSuccess], [LimitReached] or [UpdateFavoritesFailure].
 */
sealed class TvChannelResult

/** Without Pro, no more favorites may be added. */
data object LimitReached : TvChannelResult()

/**
 * The toggle failed for a reason other than the limit.
 */
data object UpdateFavoritesFailure : TvChannelResult()
