/*
 * Adds a channel to, or removes it from, a playlist's favorites, with a cap for users without the
 * pro version. toggle checks the cap only when adding, and then reads the playlist and rebuilds
 * its favorites. It saves the full playlist through SavePlaylistJob on IO and returns the channel
 * with its favorite flag set from the request. A cap hit returns LimitReached before anything is
 * read or written, and a save failure returns UpdateFavoritesFailure.
 */
package app.playlist.ops

import by.dramelio.player.iptv.feature.billing.domain.model.ProVersionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playlist.channel.ChannelId
import playlist.firebase.SavePlaylistJob
import playlist.state.LimitReached
import playlist.state.TvChannelResult
import playlist.state.TvChannelSuccess
import playlist.state.UpdateFavoritesFailure
import playlist.state.UpdateFavoritesInput

class FavoriteChannelToggler
    constructor(
        private val request: UpdateFavoritesInput,
        private val state: PlaylistInfra,
    ) {
        suspend fun toggle(): TvChannelResult {
            val firebaseRepository = state.firebase

            if (request.addToFavorites) {
                // Only the two non-purchased states run the cap check; PURCHASED falls through to
                // an empty branch.
                when (state.proVersion.stateFlow.value) {
                    ProVersionState.AVAILABLE_TO_PURCHASE, ProVersionState.NOT_AVAILABLE -> {
                        // The count covers every playlist currently held by the gateway, not only
                        // the target one: playlists with 4 and 7 favorites give 11.
                        val allFavorites = firebaseRepository.playlists.value.sumOf { it.favorites.size }

                        // The comparison is strictly greater, so with maxRetries 10 an add still
                        // goes through at 10 existing favorites, reaching 11.
                        if (allFavorites.toUInt() > state.limit.maxRetries.toUInt()) {
                            return LimitReached
                        }
                    }

                    ProVersionState.PURCHASED -> {
                    }
                }
            }

            // This lookup is outside the try, so a failure here propagates rather than becoming
            // UpdateFavoritesFailure.
            val requestPlaylist = firebaseRepository.findPlaylistById(request.playlistId)
            val channel = request.tvChannel
            val currentFavorites = requestPlaylist.favorites
            val updatedFavorites = if (request.addToFavorites) {
                currentFavorites + ChannelId(channel.playlistUrl)
            } else {
                // Removing an id that is not in favorites leaves them as they were, and the save
                // still runs.
                currentFavorites - ChannelId(channel.playlistUrl)
            }

            val updatedPlaylist = requestPlaylist.copy(favorites = updatedFavorites)

            try {
                withContext(Dispatchers.IO) {
                    SavePlaylistJob(
                        requestPlaylist.id,
                        requestPlaylist.name,
                        updatedPlaylist.downloadPlaylistUrl,
                        updatedPlaylist.blockedTvGroups,
                        updatedPlaylist.favorites,
                        updatedPlaylist.deletedChannels,
                        firebaseRepository,
                      updatedPlaylist.localStoragePath,
                    ).build()
                }

                // The returned flag comes from the request, not from re-reading the saved
                // playlist.
                return TvChannelSuccess(channel.copy(favorites = request.addToFavorites))
            } catch (e: Throwable) {
                return UpdateFavoritesFailure
            }
        }
    }
