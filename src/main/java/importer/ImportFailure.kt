package importer

/** Why an import failed. */
sealed interface ImportFailure

/** The picked file could not be uploaded. */
data object UploadError : ImportFailure

/** The playlist could not be downloaded. */
data object DownloadError : ImportFailure

/** The user already has a playlist of that name. */
data object NameExistsError : ImportFailure

/** The file is not an M3U playlist with entries. */
data object ParsingError : ImportFailure

/** The link is not a valid URL. */
data object InvalidUrlError : ImportFailure
