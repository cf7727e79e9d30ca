package app.playlist

/**
 * A Set, so duplicate group names collapse into one entry.
 */
data class UpdateTvGroups(
    val tvGroups: Set<String>,
) : PlaylistAction()
