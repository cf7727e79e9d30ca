package app.playlist.edit

/** The editor's fixed composable lambdas. */
internal object EditPlaylistSingletons {
    /** The back button's icon. */
    val backButtonIcon: (m0.o_2, Int) -> Unit = BackButtonIcon
}
