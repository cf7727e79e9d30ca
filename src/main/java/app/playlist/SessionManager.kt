package app.playlist

import app.playlist.ops.AccountUseCase
import app.playlist.ops.SessionUseCase
import app.state.SessionHandler
import fa.LocalConfig
import playlist.state.ItemStore

/**
 * The services the playlist screen's side effects run on: favorites, hidden channels and the
 * filter settings.
 */
class SessionManager(
    val accountUseCase: AccountUseCase,
    val itemStore: ItemStore,
    val sessionUseCase: SessionUseCase,
    val preferenceStore: LocalConfig,
    val kind: Int,
) : SessionHandler
