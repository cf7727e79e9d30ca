/*
 * Gives the two channel row composables a static entry point that takes a composer and flags as
 * trailing arguments.
 */
package playlist.ui

import android.net.Uri
import androidx.compose.runtime.Composer

/** [ChannelCard] in its compiled form (composer and flags last), as compiled row content calls it. */
object ChannelCard {
    /**
     * Calls ChannelCard directly with the same row arguments. Each callback that returns Any? is
     * wrapped in a lambda that discards its result.
     */
    @JvmStatic
    fun showChannelCard(
        channelName: String,
        isFavorite: Boolean,
        logo: Uri?,
        isSelected: Boolean,
        progress: ChannelProgress,
        onClick: () -> Any?,
        onLongClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = ChannelCard(channelName, isFavorite, logo, isSelected, progress, { onClick() }, { onLongClick() })
}

/** [FilterSheetHost] (a plain channel row) in its compiled form, as compiled row content calls it. */
object FilterSheetHost {
    /**
     * Forwards in the same way to the plain row, with all three click callbacks wrapped.
     */
    @JvmStatic
    fun channelRow(
        channelName: String,
        isFavorite: Boolean,
        isSelected: Boolean,
        logo: Uri?,
        onClick: () -> Any?,
        onLongClick: () -> Any?,
        onMenuClick: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = FilterSheetHost(channelName, isFavorite, isSelected, logo, { onClick() }, { onLongClick() }, { onMenuClick() })
}
