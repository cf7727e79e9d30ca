package app.playlist.edit

import androidx.compose.runtime.Composer

/** The editor's fixed composable lambdas. */
internal object EditPlaylistSingletons {
    /** The back button's icon. */
    val backButtonIcon: (Composer, Int) -> Unit = BackButtonIcon
}
