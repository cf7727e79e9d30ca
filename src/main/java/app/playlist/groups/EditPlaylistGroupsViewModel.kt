package app.playlist.groups

/** The profile's view model under the name its Koin factory (CATEGORY_FACTORY) gives it. */
typealias EditPlaylistGroupsViewModel = app.profile.ProfileViewModel
