package importer

/** Why an import failed. */
sealed interface ImportFailure {
    companion object {
        /** The value as a text size in sp, packed as a TextUnit (the type in the high word, the float bits low). */
        @JvmStatic
        fun getSp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

        /** The value as a text size in em, packed as a TextUnit. */
        @JvmStatic
        fun getEm(value: Double): Long = 0x2_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
    }
}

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
