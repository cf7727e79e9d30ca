/*
 * Sets out what every channel-list row must provide and leaves each subtype free to store it; only
 * the icon may be null.
 */
package app.channels

import android.net.Uri

/**
 * One row of the channel list: the channel's name, stream and logo, and in [domainMeta] the
 * channel it stands for.
 */
sealed class ChannelEntry {
    abstract val channelName: String
    abstract val videoUri: Uri
    abstract val iconUri: Uri?
    abstract val domainMeta: DomainMeta
    abstract val isInFavorites: Boolean
}
