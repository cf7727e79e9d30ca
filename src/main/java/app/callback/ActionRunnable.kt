/*
 * Wraps one of two deferred actions in a Runnable. The constructor used sets kind, and run
 * branches on it. Kind 0 applies a playback request to the dispatcher's player and then starts the
 * player from its current state. Kind 1 holds two operations and reads an enter-transition
 * callback from one of them, chosen by flag.
 */
package app.callback

import androidx.fragment.app.a2_2
import androidx.fragment.app.p1_2

import android.util.ArrayMap
import app.player.PlaybackConfig

class ActionRunnable : Runnable {
    val kind: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    /**
     * Kind 0: first must be a Dispatcher whose owner is a ResultDispatcher, or the casts in run
     * throw. flag decides whether play is also attempted.
     */
    constructor(dispatcher: Dispatcher, request: PlaybackRequest, flag: Boolean) {
        kind = 0
        first = dispatcher
        second = request
        this.flag = flag
    }

    /**
     * Kind 1: reversed is stored as flag. When it is true, run reads the callback from the out
     * operation, otherwise from the in operation.
     */
    constructor(
        inOperation: a2_2,
        outOperation: a2_2,
        reversed: Boolean,
        elements: ArrayMap<Any?, Any?>
    ) {
        kind = 1
        first = inOperation
        second = outOperation
        flag = reversed
    }

    override fun run() {
        when (kind) {
            0 -> {
                val player = ((first as Dispatcher).owner as ResultDispatcher).callback.player
                PlaybackHelper.applyRequest(player, second as PlaybackRequest?)
                val state = player.getPlaybackState()
                // From STATE_IDLE the player is prepared and from STATE_ENDED it seeks to the
                // default position, each only when the matching command is available.
                if (state == PlaybackConfig.STATE_IDLE) {
                    if (player.isCommandAvailable(2)) player.prepare()
                } else if (state == PlaybackConfig.STATE_ENDED && player.isCommandAvailable(4)) {
                    player.seekToDefaultPosition()
                }
                if (flag && player.isCommandAvailable(1)) player.play()
            }
            else -> {
                val inOperation = first as a2_2
                val outOperation = second as a2_2
                val impl = p1_2.a
                val inFragment = inOperation.c
                val outFragment = outOperation.c
                if (flag) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
        }
    }
}
