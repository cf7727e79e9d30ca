/*
 * Turns one PlaylistEvent into at most one PlaylistAction by calling the use cases and stores held
 * in SessionManager. Favorite toggling and preference saves run on Dispatchers.IO. Channel
 * deletion and filter loading run on the caller's dispatcher. Saving preferences returns null,
 * meaning no state action follows, while every other branch returns an update or a SetError.
 */
package app.playlist

import playlist.state.DeleteTvChannelInput
import playlist.state.UpdateFavoritesFailure
import playlist.state.LimitReached
import playlist.state.FavoritesOnlyChange
import playlist.state.SortChange
import playlist.state.TvChannelSuccess
import playlist.state.TvGroupsEmpty
import playlist.state.DeleteTvChannelFailure
import playlist.state.TvGroupsSuccess
import playlist.state.UpdateFavoritesInput
import kotlinx.coroutines.Dispatchers
import playliststate.PlaylistError
import kotlinx.coroutines.withContext

class PlaylistActionHandler(private val action: PlaylistEvent, private val dependencies: SessionManager) {
    /**
     * The when is used as a value, so it must cover every PlaylistEvent subtype. Each branch's
     * last expression becomes the result.
     */
    suspend fun handle(): PlaylistAction? {
        val result = when (action) {
            is UpdateTvChannelFavoritesState -> {
                val tvChannel     = action.tvChannel
                // addToFavorites negates the current flag, so each call toggles it.
                val args          = UpdateFavoritesInput(playlistId = tvChannel.playlistId, tvChannel = tvChannel, addToFavorites = !tvChannel.favorites)
                // Only the favorite toggle runs inside this IO context. The mapping of its result
                // below happens back on the caller's dispatcher.
                val changeResult  = withContext(Dispatchers.IO) {
                    dependencies.accountUseCase.toggleFavorite(args)
                }

                // UpdateFavoritesFailure maps to Network, not FavoritesLimitReached.
                when (changeResult) {
                    is TvChannelSuccess   -> UpdateFavoritesChannel(tvChannel = changeResult.tvChannel)
                    LimitReached          -> SetError(error = PlaylistError.FavoritesLimitReached)
                    UpdateFavoritesFailure -> SetError(error = PlaylistError.Network)
                }
            }
            is DeleteChannel -> {
                val channel       = action.deleteTvChannel
                val args          = DeleteTvChannelInput(tvChannel = channel)
                // Unlike the favorite toggle, deletion is not moved to Dispatchers.IO and runs
                // wherever handle was called.
                val changeResult  = dependencies.itemStore.updateDeletedChannels(args)

                when (changeResult) {
                    // An empty group list yields Unknown, and a failure yields Network rather than
                    // FavoritesLimitReached.
                    TvGroupsEmpty        -> SetError(PlaylistError.Unknown)
                    DeleteTvChannelFailure -> SetError(error = PlaylistError.Network)
                    is TvGroupsSuccess   -> UpdateTvGroups(tvGroups = changeResult.tvGroups)
                }
            }
            is SetShowOnlyFavoritesEffect -> {
                val args = FavoritesOnlyChange(showOnlyFavorites = action.showOnlyFavorites)
                // The show-only-favorites flag is persisted through the session use case, and
                // nothing is returned to update state.
                withContext(Dispatchers.IO) {
                    dependencies.sessionUseCase.save(args)
                }

                // Null tells the caller there is no follow-up action for this event.
                null
            }
            is FilterSortByChanged -> {
                val args = SortChange(sortBy = action.sortBy)
                withContext(Dispatchers.IO) {
                    dependencies.sessionUseCase.save(args)
                }

                // As with the favorites filter, saving the sort order produces no action.
                null
            }
            is LoadFilters -> {
                // Both filter values are read in sequence on the current dispatcher and combined
                // into one UpdateFilters action.
                val showOnlyFavorites = dependencies.preferenceStore.obtainFavoritesFilter()
                val sortBy            = dependencies.preferenceStore.obtainSorting()

                UpdateFilters(showOnlyFavorites = showOnlyFavorites, sortBy = sortBy)
            }
        }

        return result
    }
}
