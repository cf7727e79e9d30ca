/*
 * Empties the stored playlist set, resets the favorites-only and sort preferences, and deletes the
 * files under the playlists folder.
 */
package playlist.state

import androidx.core.content.edit
import storage.PreferenceStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ClearAllPlaylists(
    private val repository: PageRepository,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.store.playlists.update { emptySet() }
        repository.preferences.preferences.edit {
            putBoolean("show_only_favorites", false)
            putString("sort_by", PreferenceStore.defaultSort.name)
        }
        // listFiles gives null if the folder is absent, so the call then does nothing.
        File(repository.application.filesDir, "playlists").listFiles()?.forEach { it.delete() }
    }
}
