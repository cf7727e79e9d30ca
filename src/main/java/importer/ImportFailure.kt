/*
 * Defines the import's failure cases as a sealed set, so a when over them needs no else branch.
 * The companion also holds static helpers: text size packing, update logging through a Tracker,
 * and reading a reducer result's state.
 */
package importer

/** Why an import failed. */
sealed interface ImportFailure {
    /**
     * For example, getSp(16): 16f has the bits 0x41800000, which gives 0x1_4180_0000. The mask
     * stops a negative float's bits from spreading into the type word. mapState throws
     * ClassCastException for anything but a StateResult.
     */
    companion object {
        /** The value as a text size in sp, packed as a TextUnit (the type in the high word, the float bits low). */
        @JvmStatic
        fun getSp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

        /** The value as a text size in em, packed as a TextUnit. */
        @JvmStatic
        fun getEm(value: Double): Long = 0x2_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

        /** A store's update as its [tracker] keeps it: the [message], the state before and after, the effects asked for. */
        @JvmStatic
        fun recordUpdate(tracker: mvi.Tracker, message: Any?, oldState: Any?, newState: Any?, effects: List<Any?>) =
            tracker.record(message, oldState, newState, effects)

        /** The state of a reducer's result (an app.state.StateResult). */
        @JvmStatic
        fun mapState(result: Any?): Any? = (result as app.state.StateResult).state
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
