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

/** The player's state at one moment, as a periodic position update carries it. */
class PlayerSnapshot
