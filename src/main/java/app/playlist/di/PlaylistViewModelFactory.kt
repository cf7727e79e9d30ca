package app.playlist.di

import app.playlist.edit.EditPlaylistViewModel
import app.playlist.feature.EditPlaylistFeature
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Callers must pass a Playlist.Identifier as the first parameter. Dependencies resolve under the
 * EditPlaylistFeature qualifier, which binds GroupsStateMapper.
 */
val VIEW_MODEL_FACTORY = { scope: Scope, (playlistId: Playlist.Identifier): ParametersHolder ->
    EditPlaylistViewModel(
        playlistId = playlistId,
        reducer = scope.get(named<EditPlaylistFeature>()),
        logger = scope.get(named<EditPlaylistFeature>()),
        interpreter = scope.get(named<EditPlaylistFeature>()),
    )
}
