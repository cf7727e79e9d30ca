package importer

/**
 * The import screen's state: the name typed so far, where the playlist comes from, whether the
 * import runs, its failure, and the action the screen still has to take.
 */
data class DalveViaForm(
    val playlistName: String,
    val accountState: ImportSource,
    val processing: Boolean,
    val error: ImportFailure?,
    val action: ImportDoneAction?,
)
