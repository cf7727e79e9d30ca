// Stand-in for Media3 session's MediaSession.ControllerCb and PlayerInfo (androidx.media3.session; Media3 1.4.0 is not served) under renamed names: what a session tells the legacy stub besides player callbacks.
package app.callback

import app.player.PlayerCommands

interface SessionListener {
    /** The player's available commands changed. */
    fun onPlayerEvent(sequence: Int, commands: PlayerCommands)

    /** The periodic position update. */
    fun onPositionChanged(sequence: Int, snapshot: PlayerSnapshot, stateChanged: Boolean, infoChanged: Boolean, reason: Int)

    fun onCancel()
}

/** The player's state at one moment (PlayerInfo), as a position update or a controller's state carries it. */
class PlayerSnapshot(
    @JvmField val timeline: Any? = null,
    @JvmField val currentMediaItem: app.player.MediaEntry? = null,
    @JvmField val playWhenReady: Boolean = false,
    @JvmField val oldPositionInfo: Any? = null,
    @JvmField val newPositionInfo: Any? = null,
    @JvmField val discontinuityReason: Int = 0,
    @JvmField val mediaItemTransitionReason: Int = 0,
    @JvmField val timelineChangeReason: Int = 0,
    @JvmField val playWhenReadyChangeReason: Int = 0,
) {
    fun getCurrentMediaItem(): app.player.MediaEntry? = currentMediaItem
}
