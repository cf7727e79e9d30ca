/*
 * The sort choices, each tied to the string resource used to display it.
 */
package playlist.ui

import by.dramelio.player.iptv.resources.R

/** The sort options of the filter sheet, each with its label. */
enum class SortOrder(val labelRes: Int) {
    ALPHABET(R.string.playlist__sort_alphabet),
    FAVORITES_AT_FIRST(R.string.playlist__sort_favorites_at_first),
}
