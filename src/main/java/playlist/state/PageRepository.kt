package playlist.state

import android.app.Application
import storage.LocalConfig
import storage.LocalStore

/**
 * What signing out clears: the loaded playlists, the filter settings and the playlist files.
 */
class PageRepository(
    val application: Application,
    val store: LocalStore,
    val preferences: LocalConfig,
)
