package by.dramelio.player.iptv.feature.playlist.domain.model

/**
 * Every parameter has a default, so JVM callers also get a no-argument constructor. An empty
 * string marks an unused download field. The secondary constructor fills exactly one of the two
 * download fields. The primary constructor does not check this, so both may be set or both empty.
 */
data class FirebasePlaylist @JvmOverloads constructor(
    val playlistId: String = "",
    val name: String = "",
    val blockedGroups: List<String> = emptyList(),
    val favorites: List<String> = emptyList(),
    val deletedChannels: List<String> = emptyList(),
    val downloadGlobalUrl: String = "",
    val downloadCustomFile: String = "",
) {

    /** Stores the download source in whichever of the two string fields matches its kind. */
    constructor(
        playlistId: String,
        name: String,
        downloadPlaylistUrl: DownloadPlaylistUrl,
        blockedGroups: List<String>,
        favorites: List<String>,
        deletedChannels: List<String>,
    ) : this(
        playlistId = playlistId,
        name = name,
        blockedGroups = blockedGroups,
        favorites = favorites,
        deletedChannels = deletedChannels,
        downloadGlobalUrl = when (downloadPlaylistUrl) {
            is DownloadPlaylistUrl.CustomFile -> ""
            is DownloadPlaylistUrl.GlobalUrl -> downloadPlaylistUrl.url
        },
        downloadCustomFile = when (downloadPlaylistUrl) {
            is DownloadPlaylistUrl.CustomFile -> downloadPlaylistUrl.url
            is DownloadPlaylistUrl.GlobalUrl -> ""
        }
    )
}
