package app.playlist

import playlist.state.DeleteTvChannelInput
import operations.FavoriteToggleFailure
import operations.FavoriteToggleNone
import operations.FavoritesChange
import playlist.state.SortChange
import playlist.state.TvChannelSuccess
import operations.TvGroupsEmpty
import operations.TvGroupsFailure
import playlist.state.TvGroupsSuccess
import playlist.state.UpdateFavoritesInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistActionHandler(private val action: PlaylistEvent, private val dependencies: SessionManager) {
    /**
     * Filter changes are only persisted and return null; the other events map their result to an
     * action.
     */
    suspend fun handle(): PlaylistAction? {
        val result = when (action) {
            is UpdateTvChannelFavorites -> {
                val tvChannel     = action.tvChannel
                // isFavorite negates the current flag, so each call toggles it.
                val args          = UpdateFavoritesInput(tvChannelId = tvChannel.playlistId, tvChannel = tvChannel, isFavorite = !tvChannel.favorites)
                val changeResult  = withContext(Dispatchers.IO) {
                    dependencies.accountUseCase.toggleFavorite(args)
                }

                // FavoriteToggleNone maps to Idle, not Error.
                when (changeResult) {
                    is TvChannelSuccess   -> UpdateFavoritesChannel(channel = changeResult.tvChannel)
                    FavoriteToggleFailure -> SetError(errorState = Error)
                    FavoriteToggleNone    -> SetError(errorState = Idle)
                }
            }
            is DeleteChannel -> {
                val channel       = action.channel
                val args          = DeleteTvChannelInput(channel = channel)
                // Unlike the favorite toggle, this runs on the caller's dispatcher, not
                // Dispatchers.IO.
                val changeResult  = dependencies.itemStore.updateDeletedChannels(args)

                when (changeResult) {
                    // An empty group list yields ErrorNone, and a failure yields Idle rather than
                    // Error.
                    TvGroupsEmpty        -> SetError(ErrorNone)
                    TvGroupsFailure      -> SetError(errorState = Idle)
                    is TvGroupsSuccess   -> UpdateTvGroups(tvGroups = changeResult.tvGroups)
                }
            }
            is FavoritesFilterChanged -> {
                val args = FavoritesChange(value = action.showOnlyFavorites)
                withContext(Dispatchers.IO) {
                    dependencies.sessionUseCase.save(args)
                }

                null
            }
            is FilterSortByChanged -> {
                val args = SortChange(value = action.sortBy)
                withContext(Dispatchers.IO) {
                    dependencies.sessionUseCase.save(args)
                }

                null
            }
            is LoadFilters -> {
                // These reads also run on the caller's dispatcher.
                val showOnlyFavorites = dependencies.preferenceStore.obtainFavoritesFilter()
                val sortBy            = dependencies.preferenceStore.obtainSorting()

                UpdateFilters(showOnlyFavorites = showOnlyFavorites, sortBy = sortBy)
            }
        }

        return result
    }
}
