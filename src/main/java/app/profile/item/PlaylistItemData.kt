package app.profile.item

typealias PlaylistItemData = app.profile.model.PlaylistItemData
