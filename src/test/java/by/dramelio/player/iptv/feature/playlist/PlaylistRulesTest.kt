/*
 * Tests the channel list's rules without a screen: buildPlaylistViewState turns a PlaylistState
 * into ordered rows and dialog flags, and PlaylistReducer turns a state and a message into a new
 * state plus effects. Every state comes from one builder over a fixed set of four channels, two of
 * them favorites, so each case changes only the field it checks. Koin is stopped after each test
 * so the global context does not carry over.
 */
package by.dramelio.player.iptv.feature.playlist

import app.playlist.FilterSortByChanged
import app.playlist.FilterSortByChanged2
import app.playlist.PlaylistReducer
import app.playlist.PlaylistState
import app.playlist.ResetFilters
import app.playlist.SelectTvGroup
import app.playlist.SetError
import app.playlist.SetShowOnlyFavorites
import app.playlist.SetShowOnlyFavoritesEffect
import app.playlist.screen.buildPlaylistViewState
import app.ui.avatar.ErrorDialogContent
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import playliststate.PlaylistError
import url.Url

/** The channel list's rules: the reducer, and the filter, search and sort of the view state. */
@RunWith(RobolectricTestRunner::class)
class PlaylistRulesTest {
    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Every channel sits in playlist p1, gets a stream URL built from its name, and is a favorite
     * only when asked.
     */
    private fun channel(name: String, favorite: Boolean = false) =
        TvChannel(Playlist.Identifier("p1"), name, Url("http://stream.example/$name"), null, favorite)

    /**
     * espn and Arte are the favorites; the lower-case espn shows whether sorting and search ignore
     * case.
     */
    private val channels = setOf(channel("espn", true), channel("BBC"), channel("Arte", true), channel("Sport1"))

    private fun state(
        query: String = "",
        onlyFavorites: Boolean = false,
        sortBy: SortBy = SortBy.ALPHABET,
        error: PlaylistError? = null,
        fullscreen: Boolean = false,
    ) = PlaylistState(false, emptySet(), 0, channels, null, fullscreen, false, query, onlyFavorites, sortBy, error)

    /**
     * Channel names in the order the view state lists them.
     */
    private fun names(state: PlaylistState) = buildPlaylistViewState(state, ChannelItemMapper()).channelItems.map { it.channelName }

    @Test
    fun viewStateFiltersFavoritesSearchesIgnoringCaseAndSorts() {
        // Alphabetical order ignores case: a case-sensitive sort would put espn after Sport1.
        assertEquals(listOf("Arte", "BBC", "espn", "Sport1"), names(state()))
        // Favorites Arte and espn come first, and each part stays alphabetical.
        assertEquals(listOf("Arte", "espn", "BBC", "Sport1"), names(state(sortBy = SortBy.FAVORITES_AT_FIRST)))
        // "SP" matches espn and Sport1 but not BBC or Arte.
        assertEquals(listOf("espn", "Sport1"), names(state(query = "SP")))
        assertEquals(listOf("espn"), names(state(query = "sP", onlyFavorites = true)))
    }

    @Test
    fun theLimitErrorOpensTheDialogOtherErrorsTheSheetAndFullscreenHidesTheSearch() {
        val limit = buildPlaylistViewState(state(error = PlaylistError.FavoritesLimitReached), ChannelItemMapper())
        // The limit error raises its own dialog and leaves the general error content null.
        assertEquals(true to null, limit.favoritesLimitReachedDialog to limit.errorDialogContent)
        val network = buildPlaylistViewState(state(error = PlaylistError.Network, fullscreen = true), ChannelItemMapper())
        assertEquals(false to ErrorDialogContent(R.string.playlist__network_error), network.favoritesLimitReachedDialog to network.errorDialogContent)
        // Fullscreen hides the search field.
        assertEquals(false, network.searchQuery.visible)
    }

    @Test
    fun reducerTabsResetAndFilterEffects() {
        val reducer = PlaylistReducer()
        val groups = setOf(TvGroup(TvGroup.Identifier("all"), "All", false, channels.toList()))
        // A tab past the end shows nothing, and picking a tab clears the search.
        val picked = reducer(state(query = "bb").copy(tvGroups = groups), SelectTvGroup(3)).state as PlaylistState
        assertEquals(Triple(3, emptySet<TvChannel>(), ""), Triple(picked.lastSelectedTvGroupIndex, picked.visibleTvChannels, picked.searchQuery))
        // Dismissing an error clears only the error.
        val reset = reducer(state(onlyFavorites = true, sortBy = SortBy.FAVORITES_AT_FIRST, error = PlaylistError.Unknown), ResetFilters)
        assertEquals(state(onlyFavorites = true, sortBy = SortBy.FAVORITES_AT_FIRST), reset.state)
        assertEquals(PlaylistError.Network, (reducer(state(), SetError(PlaylistError.Network)).state as PlaylistState).error)
        // Filter changes are kept in the state and handed on to be saved.
        assertEquals(listOf(SetShowOnlyFavoritesEffect(true)), reducer(state(), SetShowOnlyFavorites(true)).effects)
        val sorted = reducer(state(), FilterSortByChanged2(SortBy.FAVORITES_AT_FIRST))
        // FilterSortByChanged2 updates sortedBy and is passed on as a FilterSortByChanged effect
        // with the same value.
        assertEquals(SortBy.FAVORITES_AT_FIRST to listOf(FilterSortByChanged(SortBy.FAVORITES_AT_FIRST)), (sorted.state as PlaylistState).sortedBy to sorted.effects)
    }
}
