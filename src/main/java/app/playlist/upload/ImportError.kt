package app.playlist.upload

/** The error line the import screen shows. */
enum class ImportError {
    UPLOAD_FILE_ERROR,
    DOWNLOAD_ERROR,
    NAME_ALREADY_EXISTS,
    PARSING_ERROR,
    INVALID_URL_ERROR,
}
