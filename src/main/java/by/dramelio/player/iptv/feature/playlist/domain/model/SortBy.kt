package by.dramelio.player.iptv.feature.playlist.domain.model

/**
 * Channel order of the playlist screen; the constant's name is what the preferences store.
 */
enum class SortBy {
    ALPHABET,
    FAVORITES_AT_FIRST,
}
