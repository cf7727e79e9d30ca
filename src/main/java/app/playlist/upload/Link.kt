package app.playlist.upload

import by.dramelio.player.iptv.resources.R
import importer.AccountDefaults

/**
 * Mapped from AccountUrlState when isLink is true; playlistLink holds that state's url.
 */
data class Link(
    override val playlistName: String,
    override val processing: Boolean,
    override val saveButtonEnabled: Boolean,
    override val error: ImportError?,
    override val action: AccountDefaults?,
    val playlistLink: String,
) : PlaylistImportState() {
    override val iconRes: Int = R.drawable.baseline_add_link_24
}
