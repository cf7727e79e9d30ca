package app.playlist.upload

import app.nav.routes.Route
import app.state.StateMapper2
import importer.AccountScreenState

/**
 * The import screen's mappers under one name: kind 0 maps its store state to what the screen
 * shows ([PlaylistStateMapper]), any other kind a route to the picker it opens ([PlaylistRouteMapper]).
 */
class DalveViaStateMapper(private val kind: Int) : StateMapper2<Any?, Any?> {
    override fun map(state: Any?): Any? =
        if (kind == 0) PlaylistStateMapper().map(state as AccountScreenState) else PlaylistRouteMapper().map(state as Route)
}
