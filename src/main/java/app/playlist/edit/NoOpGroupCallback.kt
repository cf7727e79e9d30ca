/*
 * A callback taking a Boolean, then a PlaylistGroup, that ignores both.
 */
package app.playlist.edit

internal object NoOpGroupCallback : Function2<Boolean, PlaylistGroup, Unit> {
    override fun invoke(enabled: Boolean, group: PlaylistGroup) {
    }
}
