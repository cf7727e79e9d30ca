package app.playlist.upload

import by.dramelio.player.iptv.resources.R
import importer.ImportDoneAction

/**
 * Mapped from UrlInput when isLink is false; qrPlaylistLink holds that state's url.
 */
data class QRCode(
    override val playlistName: String,
    override val processing: Boolean,
    override val saveButtonEnabled: Boolean,
    override val error: ImportError?,
    override val action: ImportDoneAction?,
    val qrPlaylistLink: String,
) : PlaylistImportState() {
    override val iconRes: Int = R.drawable.baseline_qr_code_scanner_24
}
