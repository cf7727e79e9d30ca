package app.playlist.edit

import app.playlist.ExtensionsKt
import editstore.EditPlaylistStoreState
import app.state.StateMapper2

class GroupsStateMapper : StateMapper2<EditPlaylistStoreState, EditPlaylistViewState> {
    override fun map(from: EditPlaylistStoreState): EditPlaylistViewState {
        // While loading, the name and groups are ignored and only Loading is returned.
        return if (from.loading) {
            Loading
        } else {
            // A group shows as enabled unless its id is in blockedGroups. With an empty
            // blockedGroups, every group is enabled.
            Data(
                playlistName = from.name,
                groups = ExtensionsKt.toImmutableList(
                    from.originalTvGroups.map { group ->
                        PlaylistGroup(
                            group.name,
                            !from.blockedGroups.contains(group.id),
                            group
                        )
                    }
                )
            )
        }
    }
}
