/*
 * Shared handler, available through one instance, that takes a playlist item and does nothing with
 * it.
 */
package app.profile

import app.profile.model.PlaylistItemData

class ItemNullCheck : (PlaylistItemData) -> Unit {
    companion object {
        val instance = ItemNullCheck()
    }

    // Ignores the item.
    override fun invoke(item: PlaylistItemData) {
    }
}
