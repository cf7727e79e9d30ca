/*
 * Marks one channel as deleted in its playlist and returns the refreshed group list.
 * updateDeletedChannels looks up the playlist through the gateway and adds the channel's id to the
 * playlist's deleted set. It then saves the whole playlist with SavePlaylistJob on the IO
 * dispatcher and reloads every group from the second store. Any throwable raised while saving or
 * reloading becomes DeleteTvChannelFailure.
 */
package app.playlist.ops

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playlist.channel.ChannelId
import playlist.firebase.FirebaseGateway
import playlist.firebase.PlaylistRepository2
import playlist.firebase.SavePlaylistJob
import playlist.state.DeleteTvChannelFailure
import playlist.state.DeleteTvChannelInput
import playlist.state.ItemStore
import playlist.state.TvGroupsResult
import playlist.state.TvGroupsSuccess

class DeletedChannelsUpdater
    constructor(
        private val repository: FirebaseGateway,
        private val syncStore: PlaylistRepository2,
    ) : ItemStore {
        override suspend fun updateDeletedChannels(data: DeleteTvChannelInput): TvGroupsResult {
            // The lookup sits outside the try, so a failure here propagates to the caller instead
            // of becoming DeleteTvChannelFailure.
            val requestPlaylist = repository.findPlaylistById(data.tvChannel.playlistId)
            val deletedChannels = requestPlaylist.deletedChannels + ChannelId(data.tvChannel.playlistUrl)

            val updatedPlaylist = requestPlaylist.copy(deletedChannels = deletedChannels)
            return try {
                withContext(Dispatchers.IO) {
                    SavePlaylistJob(
                        requestPlaylist.id,
                        requestPlaylist.name,
                        updatedPlaylist.downloadPlaylistUrl,
                        updatedPlaylist.blockedTvGroups,
                        updatedPlaylist.favorites,
                        updatedPlaylist.deletedChannels,
                        repository,
                      updatedPlaylist.localStoragePath,
                    ).build()
                }

                // Groups are reloaded only after the save has returned, so the result reflects the
                // new deleted set.
                TvGroupsSuccess(syncStore.loadAllGroups())
            } catch (e: Throwable) {
                DeleteTvChannelFailure
            }
        }
    }
