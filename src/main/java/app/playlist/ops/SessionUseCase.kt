/*
 * Each save builds a new SortAndFilterPreferenceSaver from the change and this object.
 */
package app.playlist.ops

import storage.LocalConfig
import playlist.action.FilterPreferenceChange

/**
 * Saves the channel list's filter settings to [config].
 */
class SessionUseCase(val config: LocalConfig) {
    fun save(action: FilterPreferenceChange) = SortAndFilterPreferenceSaver(action, this).save()
}
