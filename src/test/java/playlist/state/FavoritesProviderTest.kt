/*
 * Follows a signed-in user's Firestore playlist through to the TV groups the screen shows. The
 * playlist document points at a local M3U file. The favorites repository lists the playlist by
 * name. The favorites manager copies the file into app storage and builds the groups, shaped by
 * the document's blocked groups, favorites and deleted channels. The playlist reducer then selects
 * the All group from an empty state.
 */
package playlist.state

import app.playlist.PlaylistReducer
import app.playlist.PlaylistState
import app.playlist.UpdateTvGroups
import by.dramelio.player.iptv.feature.playlist.domain.model.ALL_TV_GROUP_ID
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import url.Url

@RunWith(RobolectricTestRunner::class)
class FavoritesProviderTest {
    /**
     * Each test gets its own directory, deleted afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        // Sign-out comes first so the next test starts with no user and a fresh Koin context.
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    @Test
    fun groupsOfTheSignedInUsersPlaylist() = runBlocking {
        // The file covers each case the grouping must handle: a titled and an untitled News entry,
        // a favorite and a deleted Sport channel, a blocked group, a group given by #EXTGRP, and a
        // last entry with no URL.
        val m3u = folder.newFile("list.m3u").apply {
            writeText(
                """
                |#EXTM3U
                |#EXTINF:-1 tvg-logo="http://logo.example/bbc.png" group-title="News",BBC
                |http://stream.example/bbc
                |#EXTINF:-1 group-title="News",
                |http://stream.example/untitled
                |#EXTINF:-1 group-title="Sport",ESPN
                |http://stream.example/espn
                |#EXTINF:-1 group-title="Sport",Gone
                |http://stream.example/gone
                |#EXTINF:-1 group-title="Blocked",Hidden
                |http://stream.example/hidden
                |#EXTINF:-1,Arte
                |#EXTGRP:Culture
                |http://stream.example/arte
                |#EXTINF:-1 group-title="News",No link
                |""".trimMargin()
            )
        }
        FirebaseAuth.getInstance().signIn(FirebaseUser("groups-user", "Ann"))
        // The collection name is playlists_ followed by the signed-in user's id.
        FirebaseFirestore.getInstance().collection("playlists_groups-user").document("p1").set(
            FirebasePlaylist(
                playlistId = "p1",
                name = "Mine",
                blockedGroups = listOf("Blocked"),
                favorites = listOf("http://stream.example/espn"),
                deletedChannels = listOf("http://stream.example/gone"),
                downloadGlobalUrl = m3u.toURI().toString(),
            )
        ).await()

        val koin = GlobalContext.get()
        assertEquals(listOf("Mine"), koin.get<FavoritesRepository>().loadFavorites().map { it.name })
        // The new playlist list starts a load of its own; the file is downloaded once.
        withTimeout(5000) { koin.get<FavoritesManager>().favorites.first { it.isNotEmpty() } }
        // This reads only after the flow has emitted a non-empty list, so the groups come from the
        // downloaded file.
        val groups = koin.get<FavoritesManager>().loadFavorites()

        // All comes first, then groups in file order. Blocked is absent because it is listed in
        // blockedGroups.
        assertEquals(listOf("All", "News", "Sport", "Culture"), groups.map { it.name })
        // All holds Arte, BBC and ESPN in name order. The untitled entry, the deleted Gone, the
        // blocked Hidden and the link-less No link all drop out, leaving News with only BBC. All
        // has the id "all", while the other groups use their names.
        assertEquals(
            listOf("all" to listOf("Arte", "BBC", "ESPN"), "News" to listOf("BBC"), "Sport" to listOf("ESPN"), "Culture" to listOf("Arte")),
            groups.map { it.id.value to it.channels.map { channel -> channel.name } },
        )
        // Given the order above, index 1 of All is BBC.
        val bbc = groups.first().channels[1]
        assertEquals(Url("http://stream.example/bbc") to Url("http://logo.example/bbc.png"), bbc.playlistUrl to bbc.icon)
        // Only ESPN is in the document's favorites, so only the third channel is marked.
        assertEquals(listOf(false, false, true), groups.first().channels.map { it.favorites })
        // The file was downloaded into the app's storage, named after the playlist.
        assertEquals(m3u.readText(), koin.get<PageRepository>().application.filesDir.resolve("playlists/p1").readText())

        // The reducer selects "All" when nothing is selected yet.
        val state = PlaylistReducer()(
            PlaylistState(false, emptySet(), -1, emptySet(), null, false, false, "", false, SortBy.ALPHABET, null),
            UpdateTvGroups(groups),
        ).state as PlaylistState
        assertEquals(0, state.lastSelectedTvGroupIndex)
        // The visible channels are compared as a set, so their order does not matter.
        assertEquals(groups.first { it.id == ALL_TV_GROUP_ID }.channels.toSet(), state.visibleTvChannels)
        assertEquals(TvGroup.Identifier("all"), ALL_TV_GROUP_ID)
    }
}
