/*
 * Successful TV channel result holding one channel, and toString labels it Success.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class TvChannelSuccess(
    val tvChannel: TvChannel,
) : TvChannelResult() {
    override fun toString(): String {
        return "Success(tvChannel=$tvChannel)"
    }
}
