package navigation

/** Where adding a playlist goes next. */
sealed class PlaylistNavigation

/** Pick a playlist file. */
data object ShowFilePicker : PlaylistNavigation()

/** Ask for a playlist link. */
data object ShowLinkDialog : PlaylistNavigation()
