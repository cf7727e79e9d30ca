/*
 * A channel entry paired with its program progress, favorited and given a placeholder name by
 * default.
 */
package app.channels

import android.net.Uri
import playlist.ui.ChannelProgress

data class ProgramChannel(
    override val channelName: String = "First Rndeeependent TV",
    override val videoUri: Uri,
    override val iconUri: Uri? = null,
    override val domainMeta: DomainMeta,
    override val isInFavorites: Boolean = true,
    val isSelected: Boolean = false,
    val tvProgram: ChannelProgress
) : ChannelEntry() {
    /**
     * The string uses the WithProgram label rather than the class name and lists every property.
     */
    override fun toString(): String =
        "WithProgram(channelName=$channelName, videoUri=$videoUri, iconUri=$iconUri, domainMeta=$domainMeta, isInFavorites=$isInFavorites, isSelected=$isSelected, tvProgram=$tvProgram)"
}
