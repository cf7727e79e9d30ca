// Stand-ins for Media3 session's controller implementation (MediaControllerImplBase), its player-info merging and the session tasks the app's merged callbacks implement, under renamed names (androidx.media3.session; 1.4.0 is not served).
package app.callback

import android.os.Binder
import android.os.Handler
import app.player.PlayerCommands
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.lang.ref.WeakReference

/** A media controller's connection to its session and the player state it mirrors. */
class FragmentHost(@JvmField val instance: ControllerInstance) {
    /** The session's binder, once connected. */
    @JvmField
    var sessionBinder: ResultReceiver? = null

    /** The controller's own binder, which the session answers to. */
    @JvmField
    val controllerStub: Any = Binder()

    @JvmField
    var playerInfo = PlayerSnapshot()

    @JvmField
    var pendingPlayerInfo: PlayerSnapshot? = null

    @JvmField
    var pendingBundlingExclusions: BundlingExclusions? = null

    /** Sequence numbers of commands whose masked state is not confirmed yet. */
    @JvmField
    val pendingMaskingSequences = HashSet<Int>()

    @JvmField
    var availableCommands: PlayerCommands? = null

    @JvmField
    var playerCommandsFromPlayer: PlayerCommands? = null

    @JvmField
    var playerCommandsFromSession: PlayerCommands? = null

    @JvmField
    var sessionCommands: SessionInfo? = null

    @JvmField
    var customLayout: List<Any?>? = null

    @JvmField
    val listeners = ControllerListeners()

    fun isConnected(): Boolean = sessionBinder != null

    /** Would tell the listeners what changed between [old] and [new]; the app's controllers have none. */
    fun updatePlayerInfo(old: PlayerSnapshot, new: PlayerSnapshot, timelineReason: Int?, playWhenReadyReason: Int?, discontinuityReason: Int?, transitionReason: Int?) {
    }

    companion object {
        /** The commands in both sets; none when either is missing. */
        @JvmStatic
        fun intersectCommands(first: PlayerCommands?, second: PlayerCommands?): PlayerCommands? {
            if (first == null || second == null) return null
            return PlayerCommands(*(0..40).filter { first.contains(it) && second.contains(it) }.toIntArray())
        }
    }
}

/** The controller the application holds: its thread and its listener. */
class ControllerInstance(@JvmField val applicationHandler: Handler, @JvmField val listener: ControllerInstanceListener)

interface ControllerInstanceListener {
    fun onSessionCommandsChanged()

    fun onCustomLayoutChanged()
}

/** The controller's player listeners: the app registers none, so an event reaches nobody. */
class ControllerListeners {
    fun sendEvent(event: Int, call: ControllerListenerEvent) {
    }
}

/** A controller listener event of [kind] about [controller]. */
class ControllerListenerEvent(controller: FragmentHost, kind: Int)

/** Which parts of a player info were left out when it was sent (BundlingExclusions). */
class BundlingExclusions(@JvmField val excludeTimeline: Boolean, @JvmField val excludeTracks: Boolean) {
    companion object {
        @JvmField
        val NONE = BundlingExclusions(false, false)
    }
}

object PlayerInfoMerger {
    /** [new] with what it excluded taken from [old]: an excluded timeline is the old one. */
    @JvmStatic
    fun merge(old: PlayerSnapshot?, oldExclusions: BundlingExclusions?, new: PlayerSnapshot?, newExclusions: BundlingExclusions?, commands: PlayerCommands?): Pair<Any?, Any?> {
        // The commands are ignored here and excluded tracks are not taken from old; Media3 fills
        // in the old timeline only when timeline access is allowed, and fills in tracks the same
        // way.
        if (new == null || newExclusions == null || !newExclusions.excludeTimeline || old == null) return new to newExclusions
        val merged = PlayerSnapshot(old.timeline, new.currentMediaItem, new.playWhenReady, new.oldPositionInfo, new.newPositionInfo,
            new.discontinuityReason, new.mediaItemTransitionReason, new.timelineChangeReason, new.playWhenReadyChangeReason)
        return merged to BundlingExclusions(oldExclusions?.excludeTimeline ?: false, newExclusions.excludeTracks)
    }
}

/**
 * The player commands are ignored here; Media3 also keeps buttons whose player command is
 * available.
 */
object CustomLayoutFilter {
    /** The layout's buttons whose session command is allowed. */
    @JvmStatic
    fun filter(layout: List<Any?>?, sessionCommands: SessionInfo?, playerCommands: PlayerCommands?): List<Any?>? =
        layout?.filter { button -> sessionCommands?.commands?.contains(button) == true }
}

/** A session as a task's target: its tracks by id and the session it runs in. */
class SessionImpl(@JvmField val sessionState: SessionTracks, handler: KeyEventHandler) {
    @JvmField
    val handlerReference = WeakReference(handler)
}

class SessionTracks(@JvmField val trackGroupsById: Map<String, media.TrackGroupInfo>)

/** Runs a task on the controller. */
fun interface ActionHandler {
    fun runOnController(controller: FragmentHost)
}

/** A session task started for a caller: its result future. */
fun interface FutureProvider {
    fun runSessionTask(session: KeyEventHandler, caller: KeyEventWrapper, sequence: Int): Any?
}

/** A custom command (only its type is named). */
class CommandSpec

/** Items a session callback resolved, to set on the player (only its type is named). */
class ItemResultHolder

/** After a session callback, the result of its items: -100 once the session is released, else success. */
class ResultTransform(
    private val session: KeyEventHandler,
    caller: KeyEventWrapper,
    items: Any?,
    tag: Int,
) : AsyncFunction<Any?, Any?> {
    /**
     * The items and tag are ignored, so nothing is set on the player; Media3 sets the resolved
     * items before it reports success.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> =
        Futures.immediateFuture(SessionResult(if (session.isReleased()) -100 else 0))
}

/** A controller task run by the session: its result for [handler]'s caller. */
fun interface Callback {
    fun handle(handler: KeyEventHandler, event: KeyEventWrapper, index: Int): Any?
}
