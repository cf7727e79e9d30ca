// Stand-ins for Media3 session's controller side and connection plumbing under renamed names (androidx.media3.session; 1.4.0 is not served): controller identities, the session binder interface, media controllers and their futures, the notification manager's controller map, connection results and states. The app connects no controller of its own, so these only carry what the app's merged runnables read and write.
package app.callback

import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.RemoteException
import android.view.Surface
import app.billing.BillingHolder
import app.player.PlayerCommands
import com.google.common.util.concurrent.ListenableFuture
import concurrent.SettableResult
import java.util.concurrent.Executor

/** Who is asking the session (MediaSession.ControllerInfo). */
open class KeyEventWrapper(
    /** The platform's remote-user info for a controller in another app, else null. */
    @JvmField val remoteInfo: Any? = null,
    @JvmField val callback: CallbackHolder? = null,
    /** The controller's library version. */
    @JvmField val version: Int = 0,
)

/** A controller's callback binder (ControllerInfo's ControllerCb). */
class CallbackHolder(@JvmField val callback: IInterface)

/** The session's binder interface, which controllers call (IMediaSession). */
interface ResultReceiver {
    @Throws(RemoteException::class)
    fun sendResult(caller: Any, sequence: Int, result: Bundle)

    @Throws(RemoteException::class)
    fun setPlaybackParameters(caller: Any, sequence: Int, parameters: Bundle)

    @Throws(RemoteException::class)
    fun setTrackSelectionParameters(caller: Any, sequence: Int, parameters: Bundle)

    @Throws(RemoteException::class)
    fun setMediaItemsWithResetPosition(caller: Any, sequence: Int, items: media.BundleListHolder, resetPosition: Boolean)

    @Throws(RemoteException::class)
    fun setVideoSurface(caller: Any, sequence: Int, surface: Surface?)
}

/** A session command's result code (SessionResult; 0 is success, negative codes are errors). */
class SessionResult(@JvmField val resultCode: Int) {
    fun toBundle(): Bundle = Bundle().apply { putInt("a", resultCode) }
}

/** A custom command ([commandCode] 0, by action) or a predefined one (by code). */
class SessionCommand(@JvmField val customAction: String?, extras: Bundle?) {
    /**
     * commandCode is always 0 and the extras argument is dropped here, while Media3's
     * SessionCommand keeps it as customExtras and also has predefined command codes.
     */
    @JvmField
    val commandCode = 0

    override fun equals(other: Any?) = other is SessionCommand && other.customAction == customAction

    override fun hashCode() = customAction.hashCode()
}

/** The session commands a controller may send (SessionCommands). */
class SessionInfo(@JvmField val commands: collect.ImmutableSequence) {
    companion object {
        /** No session commands. */
        @JvmField
        val EMPTY = SessionInfo(collect.ImmutableSequence.fromArray(0, arrayOfNulls(0)))
    }
}

typealias SessionCommandSet = SessionInfo

/** MediaSession.ConnectionResult: what a connecting controller is allowed. */
class ConnectionResult(
    @JvmField val sessionCommands: SessionInfo,
    @JvmField val playerCommands: PlayerCommands,
    @JvmField val customLayout: List<Any?>?,
)

/** A session token; a legacy one names a support-library session. */
class SessionToken(legacy: Boolean) {
    @JvmField
    val impl = SessionTokenImpl(legacy)
}

class SessionTokenImpl(private val legacy: Boolean) {
    fun isLegacySession(): Boolean = legacy
}

/** The session's binder stub and the controllers connected through it. */
class SessionStub {
    @JvmField
    val controllersManager = ConnectedControllers()
}

/** The connected controllers and their result sequencers. */
class ConnectedControllers {
    private val controllers = LinkedHashMap<KeyEventWrapper, ResultSequencer>()

    fun isConnected(controller: KeyEventWrapper?): Boolean = controller in controllers

    /**
     * The binder and both command sets are dropped here; Media3 stores them in the controller's
     * record and removes the controller when its binder dies.
     */
    fun addController(binder: IBinder?, controller: KeyEventWrapper, sessionCommands: SessionInfo, playerCommands: PlayerCommands) {
        controllers[controller] = ResultSequencer()
    }

    fun removeController(controller: KeyEventWrapper?) {
        controllers.remove(controller)
    }

    /** The sequencer of a connected controller's results, or null when it is not connected. */
    fun getSequencer(controller: KeyEventWrapper): ResultSequencer? = controllers[controller]
}

/** Hands out increasing sequence numbers. */
class ResultSequencer {
    private var last = 0

    fun next(): Int = ++last
}

/** What the session sends a controller on connection (ConnectionState). */
class ConnectionState(
    private val libraryVersion: Int,
    private val interfaceVersion: Int,
    stub: SheetState,
    token: SessionToken,
    customLayout: List<Any?>?,
    sessionCommands: SessionInfo,
    playerCommands: PlayerCommands,
    playerInfo: PlayerSnapshot,
    tokenExtras: Bundle?,
    private val sessionExtras: Bundle,
    sessionState: Any?,
) {
    /**
     * Only the two versions and the session extras are written; the token, commands, layout and
     * player info passed in are dropped, while Media3's ConnectionState bundles them too.
     */
    fun toBundle(controllerVersion: Int): Bundle = Bundle().apply {
        putInt("libraryVersion", libraryVersion)
        putInt("interfaceVersion", interfaceVersion)
        putBundle("sessionExtras", sessionExtras)
    }

    companion object {
        const val BINDER_KEY = "in_process_binder"
    }
}

/** Carries a connection state to a controller in this process. */
class StateBinder(state: ConnectionState) : Binder()

/** The session stub's connection side: controllers waiting to connect and those connected. */
class SheetState(@JvmField val controllers: ConnectedControllers) {
    @JvmField
    val pending: MutableSet<KeyEventWrapper> = LinkedHashSet()

    /** The session-side state a controller is given with [commands]. */
    fun createState(commands: PlayerCommands): Any = commands
}

/** Holds a session's connection callback (the service's sessions map). */
class SessionRegistryHolder(@JvmField val callback: KeyEventHandler)

/** A controller's callback: told when its connection succeeded or failed; kind 2 attaches a connected controller's listener. */
open class ControllerCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() = TaskRunnable(first!!, second!!, third!!, fourth!!, kind).run()

    @Throws(RemoteException::class)
    open fun onConnected(sequence: Int, state: Bundle) {
    }

    @Throws(RemoteException::class)
    open fun onDisconnected() {
    }
}

/** A controller in this process. */
open class LocalCallback : ControllerCallback(null, null, null, null, 0)

/** A media controller (MediaController) of a session, built on [looper]. */
class MediaSessionHolder(
    context: Context,
    token: SessionToken,
    connectionHints: Bundle,
    listener: ControllerListener,
    private val looper: Looper,
    future: SettableResult,
    legacyReceiver: BillingHolder?,
) {
    @JvmField
    val impl = ControllerImpl()

    fun verifyApplicationThread() {
        check(Looper.myLooper() == looper) { "MediaController method is called from a wrong thread." }
    }

    /** The notification's listener; this controller never connects, so it is told nothing. */
    fun addListener(listener: ControllerListener) {
    }

    fun getState(): ControllerState = ControllerState(impl.isConnected)

    /** The controller's repeat mode. */
    fun getMode(): Int = 0
}

typealias RemoteController = MediaSessionHolder

/** The controller's connection: a custom command succeeds only while connected. */
class ControllerImpl {
    @JvmField
    var isConnected = false

    @JvmField
    var availableCommands = SessionInfo.EMPTY

    fun getAvailableSessionCommands(): SessionInfo = availableCommands

    /**
     * A connected controller gets success at once without the command reaching any session, where
     * Media3 sends it and completes the future with the session's reply.
     */
    fun sendCustomCommand(command: SessionCommand, extras: Bundle): ListenableFuture<Any?> =
        concurrent.FutureHelpers.immediateFuture(SessionResult(if (isConnected) 0 else -100))
}

/** A controller's state: idle until connected. */
class ControllerState(private val connected: Boolean) {
    fun isIdle(): Boolean = !connected
}

/** The future of a controller being built (MediaControllerHolder). */
class ControllerFuture(looper: Looper) : SettableResult()

/** Builds the controller: kind 0 completes [future] with it. */
class ControllerTask(private val future: SettableResult, private val holder: MediaSessionHolder, kind: Int) : Runnable {
    /**
     * The future is completed with the holder at once, before any connection, while Media3's
     * buildAsync completes it only after the controller has connected.
     */
    override fun run() {
        future.set(holder)
    }
}

/** The media notification's listener on one session's controller; [owner] keeps which sessions are active. */
class ControllerListener(context: Context, @JvmField val key: ControllerKey) {
    @JvmField
    val owner = ActiveSessions()
}

/** Which sessions the media notification shows as active; the stand-in's notification follows the player instead. */
class ActiveSessions {
    fun setActive(key: ControllerKey, isActive: Boolean) {
    }
}

/** The media notification's listener for [key]'s session. */
fun SessionListener(context: Context, key: ControllerKey): ControllerListener = ControllerListener(context, key)

typealias SessionKey = ControllerKey

/** The media notification manager: a controller future per session, run on [executor]. */
class ControllerEntry(@JvmField val service: Context, @JvmField val executor: Executor) {
    @JvmField
    val controllers = HashMap<ControllerKey, SettableResult>()

    val registry: MutableMap<ControllerKey, SettableResult> get() = controllers

    /** The session's controller once it is built. */
    fun getController(key: ControllerKey): MediaSessionHolder? =
        controllers[key]?.takeIf { it.isDone && !it.isCancelled }?.let { runCatching { it.get() as MediaSessionHolder }.getOrNull() }
}

typealias ControllerHub = ControllerEntry

/** The service callback a session reports to (MediaSessionService's listener). */
class BinderCallback

/** A controller's command callback: a failed custom command is logged. */
class CommandCallback(private val action: String?, kind: Int) : com.google.common.util.concurrent.FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(t: Throwable) {
        android.util.Log.w("MediaNtfMng", "custom command $action produced an error: ${t.message}", t)
    }
}

/** Dispatches media-button events to a session, keeping the one waiting to run. */
class KeyEventDispatcher(@JvmField val session: Any) {
    @JvmField
    var pendingTask: Runnable? = null
}

/** A command the legacy stub runs for a remote user (kind 7: play). */
class ActionPopup(@JvmField val stub: ResultDispatcher, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 7) stub.sessionImpl.player.play()
    }
}

/** A media item list holder a command carries (only its type is named). */
class ItemHolder

/** Runs a controller task on the player with the caller and its items. */
fun interface ControllerListTask {
    fun run(player: PlayerState, caller: KeyEventWrapper, items: List<Nothing>)
}

typealias ControllerCommand = app.concurrent.ResultListener
