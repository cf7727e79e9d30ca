/*
 * The sealed base that the three import modes extend. Each mode supplies the name, the processing
 * and save-button flags, an optional error, the done action and its icon.
 */
package app.playlist.upload

import importer.ImportDoneAction

/**
 * What the import screen shows: File, Link or QRCode.
 */
sealed class PlaylistImportState {
    abstract val playlistName: String
    abstract val processing: Boolean
    abstract val saveButtonEnabled: Boolean
    abstract val error: ImportError?
    abstract val action: ImportDoneAction?
    abstract val iconRes: Int
}
