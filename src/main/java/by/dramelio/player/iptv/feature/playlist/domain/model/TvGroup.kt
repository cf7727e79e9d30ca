/*
 * Immutable named group of channels with a blocked flag and a string-wrapping identifier.
 */
package by.dramelio.player.iptv.feature.playlist.domain.model

data class TvGroup(
    val id: Identifier,
    val name: String,
    val blocked: Boolean,
    val channels: List<TvChannel>
) {
    @JvmInline
    value class Identifier(val value: String)
}
