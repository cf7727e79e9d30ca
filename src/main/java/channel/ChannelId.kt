/*
 * Wraps a channel's stream URL as a value type compared by its string, with a masking formatter
 * for printing.
 */
package channel

import util.mask

/**
 * Identity of a channel: its stream URL. Favorites and deleted channels are stored as these.
 */
@JvmInline
value class ChannelId(val value: String) {
    companion object {
        /** The URL as it may be printed: masked by [mask]. */
        @JvmStatic
        fun format(url: String): String = url.mask()
    }
}
