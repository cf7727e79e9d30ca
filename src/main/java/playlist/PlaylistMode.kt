/*
 * Lists the import sources together with the route strings they travel as.
 */
package playlist

/**
 * Where an imported playlist comes from, as the `mode` of the upload_playlist route; the import
 * view model goes by the ordinal (0 file, 1 link, 2 QR).
 */
enum class PlaylistMode(val value: String) {
    /**
     * The import view model reads the ordinals, so the order of these constants must stay as it
     * is.
     */
    FILE("file"),
    PLAYLIST_URL("playlist_url"),
    QR_CODE("qr_code"),
}
