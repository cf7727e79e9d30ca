/*
 * Drives the playlist editor through PlaylistReducer, whose call returns the next State together
 * with a list of effects, and checks how GroupsStateMapper turns a State into Loading or into Data
 * rows. Editing actions change only the state. SaveRequested and DeleteConfirmed turn loading on
 * and emit Save or Delete effects. PlaylistActionHandler runs those effects against a
 * SessionManager and turns each result back into SetAction or SetError for the reducer. The last
 * test uses the app's global Koin graph and the Firebase singletons, which stop() resets after
 * every test.
 */
package app.support

import app.playlist.edit.Data
import app.playlist.edit.GroupsStateMapper
import app.playlist.edit.Loading
import app.playlist.SessionManager
import app.state.EffectProcessor
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import app.playlist.feature.EditPlaylistFeature
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import playlist.firebase.FirebaseGateway
import playlist.state.CategoryStore
import playlist.state.DeleteFailed
import playlist.state.SavePlaylistFailure
import playlist.state.TagStore

/** The playlist editor's reducer, its view-state mapper and the handler's failures. */
@RunWith(RobolectricTestRunner::class)
class EditPlaylistReducerTest {
    private val reduce = PlaylistReducer()
    private val id = Playlist.Identifier("p1")
    private val news = TvGroup(TvGroup.Identifier("News"), "News", false, emptyList())
    private val sport = TvGroup(TvGroup.Identifier("Sport"), "Sport", true, emptyList())
    /**
     * The editor as SetData leaves it: not loading, with only Sport blocked. The tests compare
     * whole states against copies of it, so if a step changes a field it should not touch, the
     * equality fails.
     */
    private val loaded = State(id, loading = false, name = "Mine", blockedGroups = setOf(sport.id), originalTvGroups = setOf(news, sport))

    @After
    fun stop() {
        // Signing out, clearing the store and stopping Koin after each test keep the signed-in
        // user, the stored playlist and the global graph from carrying over into the next test.
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        stopKoin()
    }

    @Test
    fun loadedDataReplacesStateAndMapsToRows() {
        // A State built from the id plus an action and an error, with loading left at its default,
        // is mapped to Loading.
        val busy = State(id, action = PlaylistSaved, error = SaveError)
        assertEquals(Loading, GroupsStateMapper().map(busy))

        // SetData replaces the whole state rather than merging into it. The result equals loaded,
        // so the earlier action and error are gone and loading is off.
        val next = reduce(busy, SetData(id, "Mine", setOf(sport.id), setOf(news, sport))).state
        assertEquals(loaded, next)
        val data = GroupsStateMapper().map(next as State) as Data
        // A row is enabled when its group id is not in blockedGroups: Sport is blocked and maps to
        // false, while News maps to true.
        assertEquals(listOf("News" to true, "Sport" to false), data.groups.map { it.groupName to it.enabled })
    }

    @Test
    fun editsChangeNameAndBlockedGroupsOnly() {
        assertEquals(loaded.copy(name = "New"), reduce(loaded, SetPlaylistName("New")).state)
        // Blocking adds the group's id to the set, so news joins sport. Removing sport's id leaves
        // the set empty, and that removal emits no effect.
        assertEquals(loaded.copy(blockedGroups = setOf(sport.id, news.id)), reduce(loaded, AddTvGroup(news)).state)
        assertEquals(loaded.copy(blockedGroups = emptySet()), reduce(loaded, RemoveTvGroup(sport)).state)
        assertEquals(emptyList<Any?>(), reduce(loaded, RemoveTvGroup(sport)).effects)
    }

    @Test
    fun saveAndDeleteTurnLoadingOnAndRunTheirEffect() {
        val renamed = loaded.copy(name = "New")
        val save = reduce(renamed, SaveRequested)
        // The Save effect carries the name and blocked set of the state the request arrives in,
        // here the renamed "New" with Sport blocked.
        assertEquals(renamed.copy(loading = true) to listOf(Save(id, "New", setOf(sport.id))), save.state to save.effects)
        val delete = reduce(loaded, DeleteConfirmed)
        assertEquals(loaded.copy(loading = true) to listOf(Delete(id)), delete.state to delete.effects)
    }

    @Test
    fun outcomesEndLoadingAndClearingKeepsIt() {
        val busy = loaded.copy(loading = true)
        // Either outcome, an error or an action, turns loading off. ClearAction and ClearError
        // reset only their own field, so loading stays on in busy.
        assertEquals(loaded.copy(error = SaveError), reduce(busy, SetError(SaveError)).state)
        assertEquals(loaded.copy(action = PlaylistDeleted), reduce(busy, SetAction(PlaylistDeleted)).state)
        assertEquals(busy, reduce(busy.copy(action = PlaylistDeleted), ClearAction).state)
        assertEquals(busy, reduce(busy.copy(error = SaveError), ClearError).state)
    }

    @Test
    fun saveAndDeleteOutcomes() = runBlocking {
        // The handlers run for a signed-in user. Playlist p1 is stored under a collection named
        // after that user's id, and the gateway loads it before any handler runs.
        FirebaseAuth.getInstance().signIn(FirebaseUser("outcome-user", "Ann"))
        FirebaseFirestore.getInstance().collection("playlists_outcome-user").document("p1")
            .set(FirebasePlaylist(playlistId = "p1", name = "Mine", downloadGlobalUrl = "http://list.example/a.m3u")).await()
        val koin = GlobalContext.get()
        koin.get<FirebaseGateway>().loadPlaylists()
        // services is the app's own effect processor for the editor, taken from Koin under the
        // EditPlaylistFeature qualifier.
        val services = koin.get<EffectProcessor<*, *>>(named<EditPlaylistFeature>()) as SessionManager
        // failing keeps the other dependencies from Koin but swaps in stores whose savePlaylist
        // answers SavePlaylistFailure and whose runSafely answers DeleteFailed.
        val failing = SessionManager(
            profileStore = koin.get(),
            tagStore = object : TagStore { override suspend fun savePlaylist(playlist: Playlist): Any = SavePlaylistFailure },
            appConfig = object : CategoryStore { override suspend fun runSafely(playlistId: Playlist.Identifier): Any = DeleteFailed },
            categoryStore = koin.get(),
            kind = 1,
        )

        // The handler maps each store answer to a reducer action: success gives SetAction,
        // SavePlaylistFailure gives SetError(SaveError) and DeleteFailed gives
        // SetError(DeleteError).
        assertEquals(SetAction(PlaylistSaved), PlaylistActionHandler(Save(id, "New", emptySet()), services).handle())
        assertEquals(SetError(SaveError), PlaylistActionHandler(Save(id, "New", emptySet()), failing).handle())
        assertEquals(SetError(DeleteError), PlaylistActionHandler(Delete(id), failing).handle())
        assertEquals(SetAction(PlaylistDeleted), PlaylistActionHandler(Delete(id), services).handle())
    }
}
