/*
 * A channel entry with no program data, unselected and not favorited by default.
 */
package app.channels

import android.net.Uri

data class SimpleChannel(
    override val channelName: String,
    override val videoUri: Uri,
    override val iconUri: Uri? = null,
    override val domainMeta: DomainMeta,
    val isSelected: Boolean = false,
    override val isInFavorites: Boolean = false,
) : ChannelEntry() {
    /**
     * The string uses the Simple label and lists every property.
     */
    override fun toString(): String =
        "Simple(channelName=$channelName, videoUri=$videoUri, iconUri=$iconUri, domainMeta=$domainMeta, isSelected=$isSelected, isInFavorites=$isInFavorites)"
}
