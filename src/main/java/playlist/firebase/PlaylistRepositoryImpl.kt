/*
 * Builds TV channel groups from the gateway's playlists by parsing each playlist's local file,
 * downloading it first when it is missing. loadAllGroups parses every playlist in turn and caches
 * the parsed rows per playlist. It turns the rows into groups with blocked, favourite and deleted
 * flags, then prepends an All group holding every unblocked channel sorted by name. loadTvGroups
 * reads one playlist without the cache and returns only group names, each with an empty channel
 * list.
 */
package playlist.firebase

import parser.PlaylistFileReader
import by.dramelio.player.iptv.feature.playlist.domain.model.ALL_TV_GROUP_ID
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import channel.ChannelId
import java.util.WeakHashMap
import url.Url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistRepositoryImpl(
    private val remote: FirebaseGateway,
    private val fileReader: PlaylistFileReader,
) : PlaylistRepository2 {

    /**
     * Weak keys let an entry disappear once no other code holds that identifier. A hit is
     * therefore never guaranteed, and the file is parsed again after eviction.
     */
    private val cache = WeakHashMap<Playlist.Identifier, List<Map<String, Any>>>()

    override suspend fun loadAllGroups(): Set<TvGroup> {

        // With no playlists the method returns an empty set, without even the All group. Playlists
        // are handled one after another, because each map step waits for its withContext.
        val allGroups = remote.playlists.value
            .ifEmpty { return emptySet() }
            .map { playlist ->
                withContext(Dispatchers.IO) {
                    try {
                        val st = System.currentTimeMillis()
                        val resultMap: List<Map<String, Any?>> = withContext(Dispatchers.IO) {
                            cache[playlist.id]?.let { return@withContext it }
                            val file = withContext(Dispatchers.IO) {
                                resolveLocalFile(playlist.localStoragePath.value)
                            }

                            if (!file.exists()) {
                                try {
                                    remote.downloadPlaylistFile(
                                        playlist.id,
                                        playlist.downloadPlaylistUrl,
                                    )
                                } catch (e: Throwable) {
                                    // A failed download yields no rows, so this playlist
                                    // contributes no groups. Nothing is cached, which lets a later
                                    // call retry.
                                    return@withContext emptyList()
                                }
                            }
                            // The file is parsed from the path resolved above, so this relies on
                            // the download writing to that same path.
                            return@withContext fileReader.parse(file)
                                .also { cache[playlist.id] = it }
                        }
                        if (resultMap.isEmpty()) return@withContext emptySet()
                        // Store groups in a map for easier modification
                        val groupMap = mutableMapOf<TvGroup.Identifier, TvGroup>()

                        // Process channels and group them by group name
                        val processedChannels = resultMap
                            .filter { it.containsKey("group") }
                        processedChannels.forEach { item ->
                            val groupName = item["group"] as String? ?: ""
                            val id = TvGroup.Identifier(groupName).value
                            val groupId = TvGroup.Identifier(id)
                            // The group is created before the title and URL checks, so a group
                            // whose rows all lack them still appears with no channels. Example:
                            // for rows News/A then News/B, the first pass stores News with [A];
                            // the second getOrPut returns that copy and yields [A, B].
                            val group = groupMap.getOrPut(groupId) {
                                TvGroup(
                                    id = TvGroup.Identifier(groupName),
                                    name = groupName,
                                    blocked = playlist.blockedTvGroups.contains(groupId),
                                    channels = mutableListOf(),
                                )
                            }

                            val channelName = item["title"] as String? ?: return@forEach
                            val channelUrlValue = item["playlist"] as String? ?: return@forEach
                            val icon = item["logo"] as String?
                            val visible = !playlist.deletedChannels.contains(ChannelId(channelUrlValue))

                            // Channels are keyed by their stream URL. A deleted channel is built
                            // but left out of its group, and the group itself still shows.
                            val channel = TvChannel(
                                playlistId = playlist.id,
                                name = channelName,
                                playlistUrl = Url(channelUrlValue),
                                icon = icon?.let(::Url),
                                favorites = playlist.favorites.contains(ChannelId(channelUrlValue)),
                            )

                            // Update the group with the new channel
                            groupMap[groupId] = if (visible) group.copy(channels = group.channels.plus(channel)) else group
                        }
                        println("PARSE_TIME. resultMap: ${System.currentTimeMillis() - st}")
                        groupMap.values.toSet()
                    } catch (e: IllegalArgumentException) {
                        // Only IllegalArgumentException turns into an empty result for this
                        // playlist; other exceptions leave loadAllGroups.
                        emptySet<TvGroup>()
                    }
                }
            }.flatten()


        val allGroup = allGroups
            .filter { !it.blocked }
            .toSet()

        // Names sort by String natural order, so uppercase comes before lowercase: Zee precedes
        // bbc. If every group is blocked, the All group still exists with no channels.
        val allTvGroup = TvGroup(
            id = ALL_TV_GROUP_ID,
            name = "All",
            blocked = false,
            channels = allGroup
                .filter { !it.blocked }
                .flatMap { it.channels }
                .sortedWith(comparator = compareBy<TvChannel> { channel -> channel.name }),
        )
        // The All group comes first in the returned set's iteration order.
        return setOf(allTvGroup) + allGroup
    }

    override suspend fun loadTvGroups(playlist: Playlist): Set<TvGroup> = withContext(Dispatchers.IO) {
        val file = resolveLocalFile(playlist.localStoragePath.value)
        // Unlike loadAllGroups, a download failure here propagates to the caller, and the cache is
        // neither read nor filled.
        if (!file.exists()) {
            remote.downloadPlaylistFile(playlist.id, playlist.downloadPlaylistUrl)
        }
        fileReader.parse(file)
            .filter { it.containsKey("group") }
            .map { item -> item["group"] as String? ?: "" }
            .distinct()
            .map { groupName ->
                val groupId = TvGroup.Identifier(groupName)
                TvGroup(
                    id = groupId,
                    name = groupName,
                    blocked = playlist.blockedTvGroups.contains(groupId),
                    channels = emptyList(),
                )
            }
            .toSet()
    }
}
