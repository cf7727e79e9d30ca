/*
 * Wraps a playlist TvChannel so channel entries can carry it.
 */
package app.channels

import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class DomainMeta(val tvChannel: TvChannel)
