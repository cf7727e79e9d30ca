/*
 * Names the playlist's two channel orders, each with its comparator, together with the comparisons
 * that define them.
 */
package by.dramelio.player.iptv.feature.playlist.domain.model

import comparators.SwitchingComparator

/**
 * Channel order of the playlist screen; the constant's name is what the preferences store.
 */
enum class SortBy(val comparator: Comparator<Any?>) {
    ALPHABET(SwitchingComparator(6)),
    FAVORITES_AT_FIRST(SwitchingComparator(7));

    /**
     * For example, favourite "b" against non-favourite "A" gives -1, while two favourites "apple"
     * and "Banana" compare by name ignoring case, which gives a negative result.
     */
    companion object {
        /** By name, ignoring case. */
        fun comparePrimary(a: TvChannel, b: TvChannel): Int = a.name.compareTo(b.name, ignoreCase = true)

        /** Favorites first, then by name. */
        fun compareSecondary(a: TvChannel, b: TvChannel): Int =
            if (a.favorites != b.favorites) (if (a.favorites) -1 else 1) else comparePrimary(a, b)
    }
}
