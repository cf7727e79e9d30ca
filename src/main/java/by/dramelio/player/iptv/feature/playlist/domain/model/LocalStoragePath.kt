/*
 * Gives a local storage path string its own distinct type.
 */
package by.dramelio.player.iptv.feature.playlist.domain.model

@JvmInline
value class LocalStoragePath(val value: String)
