/*
 * Draws the playlist row at a given index; index must lie within items, or the lookup throws.
 */
package app.profile

import androidx.compose.runtime.Composable
import app.profile.model.PlaylistItemData

class ItemContent(
    private val items: List<PlaylistItemData>,
    private val enabled: Boolean,
    private val onClick: (PlaylistItemData) -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        PlaylistItem(enabled, items[index], onClick)
    }
}
