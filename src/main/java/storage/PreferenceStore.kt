/*
 * Reads the channel list's two filter settings from a private shared preferences file. Each read
 * has a fixed default, so a fresh install has the favorites filter off and [defaultSort] as its
 * order.
 */
package storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy

/**
 * The channel list's filter settings, kept in shared preferences: "show_only_favorites" and
 * "sort_by" (a [SortBy] name).
 */
class PreferenceStore(application: Application) {
    /**
     * Opened once, in the constructor, with MODE_PRIVATE, so only this app can read the file.
     */
    val preferences: SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Gives false while the key has never been written.
     */
    fun obtainFavoritesFilter(): Boolean = preferences.getBoolean("show_only_favorites", false)

    /** An unknown or missing name gives [defaultSort]. */
    fun obtainSorting(): SortBy {
        val name = preferences.getString("sort_by", null) ?: return defaultSort
        // Compares the stored text with the enum names exactly. A name that no longer exists falls
        // back to the default, where valueOf would throw.
        return SortBy.entries.firstOrNull { it.name == name } ?: defaultSort
    }

    companion object {
        /**
         * The file name; anything that writes these keys must use the same name, or it writes to a
         * different file.
         */
        const val PREFERENCES_NAME = "playlist_preferences"

        /**
         * JvmField makes this a plain static field for Java callers, with no getter.
         */
        @JvmField
        val defaultSort: SortBy = SortBy.ALPHABET
    }
}
