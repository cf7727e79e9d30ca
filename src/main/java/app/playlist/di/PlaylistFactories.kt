package app.playlist.di

import app.future.FutureUtils
import app.nav.routes.NavRoute
import app.playlist.edit.EditPlaylistStateMapper
import app.playlist.groups.EditPlaylistGroupsViewModel
import app.playlist.edit.GroupsStateMapper
import app.playlist.upload.DalveViaStateMapper
import app.playlist.upload.DalveViaViewModel
import app.size.SizeFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val PARSER_FACTORY = { scope: Scope, params: ParametersHolder ->
    GroupsStateMapper()
}

val PLAYER_FACTORY = { scope: Scope, params: ParametersHolder ->
    DalveViaStateMapper(0)
}

internal val REPOSITORY_FACTORY = { scope: Scope, params: ParametersHolder ->
    EditPlaylistStateMapper()
}

/**
 * All three dependencies resolve under the SizeFactory qualifier; PLAYLIST_DEFINITION binds
 * GroupsStateMapper there.
 */
val CATEGORY_FACTORY = { scope: Scope, params: ParametersHolder ->
    EditPlaylistGroupsViewModel(
        reducer = scope.get(named<SizeFactory>()),
        interpreter = scope.get(named<SizeFactory>()),
        stateMapper = scope.get(named<SizeFactory>()),
    )
}

/**
 * Callers must pass a NavRoute as the first parameter.
 */
val CHANNEL_FACTORY = { scope: Scope, (navRoute: NavRoute): ParametersHolder ->
    DalveViaViewModel(
        params = navRoute,
        reducer = scope.get(named<FutureUtils>()),
        analytics = scope.get(named<FutureUtils>()),
        stateMapper = scope.get(named<FutureUtils>()),
    )
}
