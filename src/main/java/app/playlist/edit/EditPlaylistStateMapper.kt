package app.playlist.edit

/** The playlist editor's state mapper under the name its Koin factory gives it. */
internal typealias EditPlaylistStateMapper = GroupsStateMapper
