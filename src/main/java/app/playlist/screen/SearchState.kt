/*
 * Pairs the search text with whether the search field is shown.
 */
package app.playlist.screen

public data class SearchState(
        val query: String,
        val visible: Boolean
)
