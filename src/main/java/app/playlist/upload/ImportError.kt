/*
 * Each entry names one kind of import failure and carries the string resource the screen shows for
 * it. Ordinals follow this order, from UPLOAD_FILE_ERROR at 0.
 */
package app.playlist.upload

import by.dramelio.player.iptv.resources.R

/** The error line the import screen shows: [messageRes]. */
enum class ImportError(val messageRes: Int) {
    UPLOAD_FILE_ERROR(R.string.upload_playlist__upload_file_error),
    DOWNLOAD_ERROR(R.string.upload_playlist__download_error),
    NAME_ALREADY_EXISTS(R.string.upload_playlist__name_already_exists),
    PARSING_ERROR(R.string.upload_playlist__parsing_error),
    INVALID_URL_ERROR(R.string.upload_playlist__invalid_url_error),
}
