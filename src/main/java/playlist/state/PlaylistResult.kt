package playlist.state

/**
 * Outcome of a playlist import: [PlaylistSuccess] or one of the errors below.
 */
sealed class PlaylistResult

/** A playlist with the same name already exists. */
data object AlreadyExists : PlaylistResult()

/** The link is not an http(s) address. */
data object InvalidUrl : PlaylistResult()

/** The file is not a playlist, or has no entries. */
data object InvalidFile : PlaylistResult()

/** The playlist file could not be fetched. */
data object DownloadFailure : PlaylistResult()

/** The picked file could not be uploaded. */
data object UploadFailure : PlaylistResult()
