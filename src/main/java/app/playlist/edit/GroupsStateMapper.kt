package app.playlist.edit

import app.playlist.c0_2
import editstore.EditPlaylistStoreState
import app.state.StateMapper2

internal class GroupsStateMapper : StateMapper2<EditPlaylistStoreState, EditPlaylistViewState> {
    override fun map(from: EditPlaylistStoreState): EditPlaylistViewState {
        // While loading, the name and groups are ignored and only Loading is returned.
        return if (from.isLoading) {
            Loading
        } else {
            // A group shows as enabled unless its id is in disabledGroups. With an empty
            // disabledGroups, every group is enabled.
            EditPlaylistState(
                playlistName = from.playlistName,
                groups = c0_2.x(
                    from.groups.map { group ->
                        PlaylistGroup(
                            group.name,
                            !from.disabledGroups.contains(group.id),
                            group
                        )
                    }
                )
            )
        }
    }
}
