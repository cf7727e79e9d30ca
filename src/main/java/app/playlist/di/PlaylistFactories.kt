/*
 * Koin factory lambdas for the playlist and profile screens, called from module definitions with
 * the resolving Scope and the request's parameters. The three state-mapper factories take no
 * dependencies and ignore their parameters. The view-model factories pull their collaborators from
 * the scope under feature-type qualifiers, so those qualified bindings must be registered before
 * the view models are requested.
 */
package app.playlist.di

import importer.DalveViaFeature
import app.nav.routes.DalveViaNavArgs
import app.profile.ProfileStateMapper
import app.profile.ProfileViewModel
import app.playlist.edit.GroupsStateMapper
import app.playlist.upload.PlaylistStateMapper
import app.playlist.upload.DalveViaViewModel
import profile.ProfileFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds a new ProfileStateMapper on each call.
 */
val PARSER_FACTORY = { scope: Scope, params: ParametersHolder ->
    ProfileStateMapper()
}

val PLAYER_FACTORY = { scope: Scope, params: ParametersHolder ->
    PlaylistStateMapper()
}

val REPOSITORY_FACTORY = { scope: Scope, params: ParametersHolder ->
    GroupsStateMapper()
}

/**
 * All three dependencies resolve under the ProfileFeature qualifier; PLAYLIST_DEFINITION binds
 * ProfileStateMapper there.
 */
val CATEGORY_FACTORY = { scope: Scope, params: ParametersHolder ->
    ProfileViewModel(
        reducer = scope.get(named<ProfileFeature>()),
        interpreter = scope.get(named<ProfileFeature>()),
        stateMapper = scope.get(named<ProfileFeature>()),
    )
}

/**
 * Callers must pass a DalveViaNavArgs as the first parameter.
 */
val CHANNEL_FACTORY = { scope: Scope, (navRoute: DalveViaNavArgs): ParametersHolder ->
    DalveViaViewModel(
        params = navRoute,
        reducer = scope.get(named<DalveViaFeature>()),
        analytics = scope.get(named<DalveViaFeature>()),
        stateMapper = scope.get(named<DalveViaFeature>()),
    )
}
