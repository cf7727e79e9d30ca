/*
 * Maps the current PlaylistState and one PlaylistAction to a kl.ReducerResult, as a function
 * object with no fields of its own. Most branches return a copy of the state with a few fields
 * replaced. DeleteTvChannel and UpdateTvChannelFavorites leave the state unchanged and attach an
 * event, while SetShowOnlyFavorites and FilterSortByChanged2 both change the state and attach an
 * event. The two group branches derive visibleTvChannels from tvGroups by index, so
 * lastSelectedTvGroupIndex and visibleTvChannels always change together. The when has no else
 * branch, so it compiles only while it covers every PlaylistAction.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.ALL_TV_GROUP_ID

class PlaylistReducer : (PlaylistState, PlaylistAction) -> kl.ReducerResult {
    override fun invoke(state: PlaylistState, msg: PlaylistAction): kl.ReducerResult = when (msg) {
        is SelectTvGroup -> {
            // msg.tvGroup is an index into tvGroups. An out-of-range index is still stored but
            // yields an empty channel set, and switching groups also clears any search query.
            val groupIndex = msg.tvGroup
            val channels = state.tvGroups.elementAtOrNull(groupIndex)?.channels?.toSet().orEmpty()
            ec.ReducerResults.next(
                state.copy(
                    lastSelectedTvGroupIndex = groupIndex,
                    visibleTvChannels = channels,
                    searchQuery = "",
                )
            )
        }

        is UpdateTvGroups -> {
            val tvGroups = msg.tvGroups
            var groupIndex = state.lastSelectedTvGroupIndex
            // Without a selected group, pick the "all" group, or the first one if there is none.
            if (tvGroups.isNotEmpty() && groupIndex < 0) {
                // Example: groups [News, all, Sport] with index -1 give 1. With no all group,
                // indexOfFirst returns -1 and coerceAtLeast turns it into 0. An index already at 0
                // or above is kept, even if the new list is shorter.
                groupIndex = tvGroups.indexOfFirst { it.id == ALL_TV_GROUP_ID }.coerceAtLeast(0)
            }
            // An empty group list leaves the index at -1, so elementAtOrNull gives null and the
            // set is empty. toSet also drops duplicate channels.
            val channels = tvGroups.elementAtOrNull(groupIndex)?.channels?.toSet().orEmpty()
            // This is the only branch that clears loading.
            ec.ReducerResults.next(
                state.copy(
                    loading = false,
                    tvGroups = tvGroups,
                    lastSelectedTvGroupIndex = groupIndex,
                    visibleTvChannels = channels,
                )
            )
        }

        is SelectTvChannel -> {
            ec.ReducerResults.next(state.copy(selectedTvChannel = msg.tvChannel))
        }

        is UpdateFavoritesChannel -> {
            // Channels match by playlistUrl, so every visible channel with that URL takes the saved
            // flag. Building a set afterwards can merge channels that become equal.
            val updated = state.visibleTvChannels.map { channel ->
                if (channel.playlistUrl == msg.tvChannel.playlistUrl) {
                    channel.copy(favorites = msg.tvChannel.favorites)
                } else {
                    channel
                }
            }
            ec.ReducerResults.next(state.copy(visibleTvChannels = updated.toSet()))
        }

        is UpdateTvChannelFavorites -> {
            // The state is passed on unchanged, and the favorites change travels only in the
            // attached event.
            ec.ReducerResults.nextWithEffect(state, UpdateTvChannelFavoritesState(msg.tvChannel))
        }

        ToggleFullscreenPlaylist -> {
            ec.ReducerResults.next(state.copy(fullscreenPlaylistVisible = !state.fullscreenPlaylistVisible))
        }

        is SetFullscreen -> {
            ec.ReducerResults.next(state.copy(isFullscreen = msg.isFullscreen))
        }

        is UpdateSearchQuery -> {
            ec.ReducerResults.next(state.copy(searchQuery = msg.query))
        }

        ResetFilters -> {
            ec.ReducerResults.next(state.copy(error = null))
        }

        is SetError -> {
            ec.ReducerResults.next(state.copy(error = msg.error))
        }

        is DeleteTvChannel -> {
            // The channel is not removed from visibleTvChannels here; only the DeleteChannel event
            // carries it.
            ec.ReducerResults.nextWithEffect(state, DeleteChannel(msg.tvChannel))
        }

        is SetShowOnlyFavorites -> {
            val newState = state.copy(showOnlyFavorites = msg.showOnlyFavorites)
            // Unlike UpdateFilters, this branch updates the flag in state and also emits an event
            // carrying the same value.
            ec.ReducerResults.nextWithEffects(arrayOf(SetShowOnlyFavoritesEffect(msg.showOnlyFavorites)), newState)
        }

        is FilterSortByChanged2 -> {
            val newState = state.copy(sortedBy = msg.sortBy)
            // This follows the same pattern as SetShowOnlyFavorites: sortedBy changes at once, and
            // a FilterSortByChanged event repeats the value.
            ec.ReducerResults.nextWithEffects(arrayOf(FilterSortByChanged(msg.sortBy)), newState)
        }

        is UpdateFilters -> {
            // Sets both filter fields together and attaches no event.
            ec.ReducerResults.next(
                state.copy(
                    showOnlyFavorites = msg.showOnlyFavorites,
                    sortedBy = msg.sortBy,
                )
            )
        }
    }
}
