/*
 * Bundles either playlist screen's four services into one handler. A private list holds them in
 * constructor order, and typed getters cast by position. Each getter group therefore works only
 * for the constructor that filled the list, and the other group throws ClassCastException. run
 * answers the channel reducer's effects and process answers the editor's, both by building an
 * action handler around this object.
 */
package app.playlist

import app.playlist.ops.AccountUseCase
import app.playlist.ops.SessionUseCase
import app.state.EffectProcessor
import app.state.SessionHandler
import app.support.EditPlaylistMessage
import storage.LocalConfig
import playlist.state.AppConfig
import playlist.state.CategoryStore
import playlist.state.ItemStore
import playlist.state.ProfileStore
import playlist.state.TagStore

/**
 * The services a playlist screen's side effects run on. Kind 0 (the channels screen): favorites,
 * hidden channels and the filter settings. Kind 1 (the playlist editor): the playlists, saving,
 * the groups and deleting.
 */
class SessionManager private constructor(
    private val services: List<Any>,
    val kind: Int,
) : SessionHandler, EffectProcessor<app.support.PlaylistAction, EditPlaylistMessage> {

    /**
     * List order for kind 0: account use case, item store, session use case, preference store, at
     * indices 0 to 3.
     */
    constructor(
        accountUseCase: AccountUseCase,
        itemStore: ItemStore,
        sessionUseCase: SessionUseCase,
        preferenceStore: LocalConfig,
        kind: Int,
    ) : this(listOf(accountUseCase, itemStore, sessionUseCase, preferenceStore), kind)

    /**
     * The list stores profileStore, tagStore, categoryStore, appConfig. The parameter named
     * appConfig is a CategoryStore and lands at index 3, where categories reads it. The parameter
     * named categoryStore is an AppConfig and lands at index 2, where config reads it.
     */
    constructor(
        profileStore: ProfileStore,
        tagStore: TagStore,
        appConfig: CategoryStore,
        categoryStore: AppConfig,
        kind: Int,
    ) : this(listOf(profileStore, tagStore, categoryStore, appConfig), kind)

    /**
     * These four getters suit the first constructor only. After the second constructor, index 0
     * holds a ProfileStore and this cast throws.
     */
    val accountUseCase: AccountUseCase get() = services[0] as AccountUseCase
    val itemStore: ItemStore get() = services[1] as ItemStore
    val sessionUseCase: SessionUseCase get() = services[2] as SessionUseCase
    val preferenceStore: LocalConfig get() = services[3] as LocalConfig

    /** The user's playlists, as loaded. */
    val sessionHolder: ProfileStore get() = services[0] as ProfileStore
    val tags: TagStore get() = services[1] as TagStore
    /** The playlists' groups. */
    val config: AppConfig get() = services[2] as AppConfig
    val categories: CategoryStore get() = services[3] as CategoryStore

    /** Runs one of the playlist reducer's effects ([PlaylistEvent]) through [PlaylistActionHandler]. */
    override suspend fun run(effect: Any): PlaylistAction? = PlaylistActionHandler(effect as PlaylistEvent, this).handle()

    /** Runs one of the playlist editor's effects through [app.support.PlaylistActionHandler]. */
    override suspend fun process(effect: app.support.PlaylistAction): EditPlaylistMessage =
        app.support.PlaylistActionHandler(effect, this).handle()
}
