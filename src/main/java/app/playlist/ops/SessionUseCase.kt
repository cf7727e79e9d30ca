package app.playlist.ops

import storage.LocalConfig
import playlist.action.ClientConfigs

/**
 * Saves the channel list's filter settings to [config].
 */
class SessionUseCase(val config: LocalConfig) {
    fun save(action: ClientConfigs) = SortAndFilterPreferenceSaver(action, this).save()
}

typealias UserPreferences = SessionUseCase
