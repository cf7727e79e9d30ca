/*
 * Declares the operation that hides a channel.
 */
package playlist.state

/**
 * Hides a channel of a playlist; answers TvGroupsSuccess with the reloaded groups or
 * DeleteTvChannelFailure.
 */
interface ItemStore {
    suspend fun updateDeletedChannels(data: DeleteTvChannelInput): TvGroupsResult
}
