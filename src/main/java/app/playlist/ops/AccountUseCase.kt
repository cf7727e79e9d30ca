/*
 * Holds the Firebase gateway, the Pro status and the favorites limit. It hands them, with the
 * input, to a FavoriteChannelToggler built for each call.
 */
package app.playlist.ops

import app.billing3.ProVersionStore
import app.retry.RetryLimit
import playlist.firebase.FirebaseGateway
import playlist.state.TvChannelResult
import playlist.state.UpdateFavoritesInput

/**
 * Adds channels to or removes them from a playlist's favorites; without Pro the number of
 * favorites is limited by [limit].
 */
class AccountUseCase(
    val firebase: FirebaseGateway,
    val proVersion: ProVersionStore,
    val limit: RetryLimit,
) {
    /** Answers TvChannelSuccess with the updated channel, LimitReached or UpdateFavoritesFailure. */
    suspend fun toggleFavorite(input: UpdateFavoritesInput): TvChannelResult = FavoriteChannelToggler(input, this).toggle()
}

/**
 * A second name for the same class.
 */
typealias PlaylistInfra = AccountUseCase
