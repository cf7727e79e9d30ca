package app.playlist.upload

import by.dramelio.player.iptv.resources.R
import importer.ImportDoneAction

/**
 * Mapped from UrlInput when isLink is true; playlistLink holds that state's url.
 */
data class Link(
    override val playlistName: String,
    override val processing: Boolean,
    override val saveButtonEnabled: Boolean,
    override val error: ImportError?,
    override val action: ImportDoneAction?,
    val playlistLink: String,
) : PlaylistImportState() {
    override val iconRes: Int = R.drawable.baseline_add_link_24
}
