/*
 * Declares the import of a playlist from a source.
 */
package playlist.state

import playlist.source.ByteStreamBase

/**
 * Imports a playlist from a file or a link; answers PlaylistSuccess or a [PlaylistResult] error.
 */
interface PlaylistImportAction {
    /**
     * The result is typed Any, so callers tell success from a PlaylistResult error by its type.
     */
    suspend fun importPlaylist(source: ByteStreamBase): Any
}

typealias UserStore = PlaylistImportAction
