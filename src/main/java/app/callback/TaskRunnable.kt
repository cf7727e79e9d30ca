package app.callback

import android.content.Context
import android.os.Bundle
import android.os.RemoteException

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query

import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

import backends.Backend
import callbacks.ScheduleCallback
import connection.ControllerRegistry
import decorators.DecoratingBackend
import events.EventContext
import events.EventRecord
import features.FeatureExtractor
import futures.FutureBase
import futures.PendingResult
import futures.SettableResult
import logging.PredictionLogger
import com.facebook.appevents.ml.ModelManager
import model.IndexedItem
import render.EventCallback
import render.EventDispatcher
import render.EventPayload
import scheduling.EventScheduler
import sdk.SdkSettings
import storage.LocalEventStore
import suggestions.PredictionHistory
import suggestions.ViewObserver
import android.os.ConditionVariable
import util.Utils
import util.ValueConsumer
import validation.Validator

/**
 * One Runnable serves many jobs: kind picks the branch in run(), and each branch casts target,
 * value, extra and listener to the types its constructor stored.
 */
class TaskRunnable : Runnable {
    val kind: Int
    val target: Any
    val value: Any
    val extra: Any
    val listener: Any

    constructor(b: ControllerHub, key: ControllerKey, c: String, d: Bundle, e: RemoteController) {
        kind = 1
        target = b
        value = c
        extra = d
        listener = e
    }

    /**
     * The command goes into listener and the second flag into extra, matching the casts in kind 0.
     */
    constructor(b: ControllerRegistry, c: AtomicBoolean, e: ControllerCommand, d: AtomicBoolean) {
        kind = 0
        target = b
        value = c
        listener = e
        extra = d
    }

    constructor(target: Any, value: Any, extra: Any, listener: Any, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.extra = extra
        this.listener = listener
    }

    override fun run() {
        when (kind) {
            0 -> {
                val b = target as ControllerRegistry
                val c = value as AtomicBoolean
                val e = listener as ControllerCommand
                val d = extra as AtomicBoolean
                // The flag is read under the registry lock, so the command never runs once the
                // flag is set; a skipped run is recorded in the second flag.
                synchronized(b.lock) {
                    if (!c.get()) {
                        b.runCommand(e)
                    } else {
                        d.set(true)
                    }
                }
            }

            1 -> {
                val b = target as ControllerHub
                val c = value as String
                val d = extra as Bundle
                val e = listener as RemoteController
                b.executor.execute(DispatchRunnable(b, e, c, d))
            }

            2 -> {
                val b = target as ControllerHub
                val c: FutureBase = value as SettableResult
                val d = extra as ControllerListener
                val e = listener as ControllerKey
                try {
                    // The zero timeout assumes the future is already done; an unfinished one
                    // throws TimeoutException and its key is dropped like any failure.
                    val f = c.get(0L, TimeUnit.MILLISECONDS) as RemoteController
                    val g = b.getController(e)
                    // A busy existing controller whose mode is not 1 has its key set inactive
                    // before the new listener is attached.
                    if (g != null && !g.getState().isIdle() && g.getMode() != 1) {
                        val h = d.key
                        d.owner.setActive(h, false)
                    }
                    f.addListener(d)
                } catch (ex: CancellationException) {
                    // Cancellation, failure, interruption and timeout all drop the key from the
                    // registry.
                    b.registry.remove(e)
                } catch (ex: ExecutionException) {
                    b.registry.remove(e)
                } catch (ex: InterruptedException) {
                    b.registry.remove(e)
                } catch (ex: TimeoutException) {
                    b.registry.remove(e)
                }
            }

            5 -> {
                val b = target as KeyEventHandler
                val c: FutureBase = value as SettableResult
                val d = extra as ValueConsumer
                val e = listener as PendingResult
                // The result is always completed: with null if released or on success, or failed
                // with the consumer's exception.
                if (b.isReleased()) {
                    c.complete(null)
                } else {
                    try {
                        d.accept(e)
                        c.complete(null)
                    } catch (err: Throwable) {
                        c.fail(err)
                    }
                }
            }

            9 -> {
                val b = (target as IndexedItem).index
                val c = value
                val d = extra as EventPayload
                val e = listener as EventCallback
                (c as EventDispatcher).dispatch(b, d, e)
            }

            10 -> {
                val b = target as EventScheduler
                val c = value as EventContext
                val d = extra as ScheduleCallback
                val e = listener as EventRecord
                val f = EventScheduler.LOGGER
                try {
                    val h: Backend? = b.backends.get(c.backendName)
                    // An unknown backend is reported to the callback as an
                    // IllegalArgumentException rather than thrown.
                    if (h == null) {
                        val error = "Transport backend '" + c.backendName + "' is not registered"
                        f.warning(error)
                        d.onSchedule(IllegalArgumentException(error))
                    } else {
                        val i = (h as DecoratingBackend).decorate(e)
                        (b.eventStore as LocalEventStore).runGuarded(PersistEventTask(b, c, i, 9))
                        // Reached only after the decorated event has gone through runGuarded.
                        d.onSchedule(null)
                    }
                } catch (ex: Exception) {
                    // Any exception here, including one from onSchedule(null), is passed to the
                    // callback.
                    f.warning("Error scheduling event " + ex.message)
                    d.onSchedule(ex)
                }
            }

            6 -> {
                val b = target as KeyEventHandler
                if (!b.isReleased()) {
                    val p = b.player
                    val t = value as ControllerListTask
                    t.run(p, extra as KeyEventWrapper, listener as List<Nothing>)
                }
            }

            7 -> {
                val b = target as FirestoreClient
                val c = value as TaskCompletionSource<*>
                val d = extra as Context
                val e = listener as FirebaseFirestoreSettings
                FirestoreClient.y(b, c, d, e)
            }

            8 -> {
                val b = target as FirestoreClient
                val c = value as Query
                val d = extra as MutableList<*>
                val e = listener as TaskCompletionSource<*>
                FirestoreClient.k(b, c, d, e)
            }

            3 -> {
                val b = target as SessionRegistryHolder
                val c = value as AtomicReference<ConnectionResult>
                val d = extra as KeyEventWrapper
                val e = listener as ConditionVariable
                // The result is stored before the signal opens, so a waiter released by open()
                // sees it.
                c.set(b.callback.onConnect(d))
                e.open()
            }

            4 -> {
                val b = target as SheetState
                val c = value as KeyEventWrapper
                val d = extra as KeyEventHandler
                val e = listener as ControllerCallback
                val f = b.controllers
                // Set once the controller received its connection state; otherwise it is told to disconnect.
                var connected = false
                try {
                    // Removed first, so the request leaves the pending set even on an early
                    // return.
                    b.pending.remove(c)
                    // Each early return leaves connected false, so the finally block sends
                    // onDisconnected.
                    if (d.isReleased()) {
                        return
                    }
                    val callbackHolder = c.callback as CallbackHolder
                    Utils.checkNotNull(callbackHolder)
                    val binder = callbackHolder.callback.asBinder()
                    val pair = d.onConnect(c)
                    // A repeated request only logs a warning; the controller is still added again.
                    if (f.isConnected(c)) {
                        Utils.logWarning("MediaSessionStub", "Controller $c has sent connection request multiple times")
                    }
                    f.addController(binder, c, pair.sessionCommands, pair.playerCommands)
                    val entry = f.getSequencer(c)
                    if (entry == null) {
                        Utils.logWarning("MediaSessionStub", "Ignoring connection request from unknown controller info")
                        return
                    }
                    val p = d.player
                    val sessionState = b.createState(p.getAvailableCommands())
                    val layout = pair.customLayout
                    // A custom layout from onConnect overrides the default layout.
                    val command = if (layout != null) layout else d.defaultLayout
                    val session = ConnectionState(
                        1003001300,
                        2,
                        b,
                        d.token,
                        command,
                        pair.sessionCommands,
                        pair.playerCommands,
                        p.createPlayerInfo(),
                        d.legacyStub.compat.getExtras(),
                        d.sessionExtras,
                        sessionState
                    )
                    // Checked again because the handler can be released after the first check; a
                    // released session disconnects the controller.
                    if (d.isReleased()) {
                        return
                    }
                    try {
                        val holder = entry.next()
                        // A local callback gets the state object behind a binder in the bundle; a
                        // remote one gets it serialized for its own version.
                        val result = if (e is LocalCallback) {
                            val rb = Bundle()
                            val readBundle = StateBinder(session)
                            Utils.putBinder(rb, ConnectionState.BINDER_KEY, readBundle)
                            rb
                        } else {
                            session.toBundle(c.version)
                        }
                        e.onConnected(holder, result)
                        connected = true
                    } catch (ignored: RemoteException) {
                        // Controller may be dead
                    }
                    // Post-connect runs only after onConnected succeeded.
                    if (connected && d.postConnectEnabled) {
                        KeyEventHandler.onPostConnect(c)
                    }
                } finally {
                    if (!connected) {
                        try {
                            e.onDisconnected()
                        } catch (ignored: RemoteException) {
                            // Controller may be dead
                        }
                    }
                }
            }

            else -> {
                val b = target as JSONObject
                val c = value as String
                val d = extra as ViewObserver
                val e = listener as String
                try {
                    val ctx = SdkSettings.getApplicationContext()
                    // Name order: configured name, then the label resource, or the non-localized
                    // label when labelRes is 0. Any failure yields an empty name.
                    val appName: String = try {
                        Validator.ensureInitialized()
                        val configured = SdkSettings.applicationName
                        if (configured != null) {
                            configured
                        } else {
                            val ai = ctx.applicationInfo
                            val lbl = ai.labelRes
                            if (lbl == 0) ai.nonLocalizedLabel.toString() else ctx.getString(lbl)
                        }
                    } catch (ex: Exception) {
                        ""
                    }
                    // Lowercased with the default locale, and used the same way for dense and text
                    // features.
                    val lowerName = appName.lowercase(Locale.getDefault())
                    val variables = FeatureExtractor.getDenseFeatures(lowerName, b)
                    val textFeatures = FeatureExtractor.getTextFeature(c, d.screenName, lowerName)
                    // With no dense features no prediction is made.
                    if (variables != null) {
                        val result = ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(variables), arrayOf(textFeatures))
                        if (result != null) {
                            val prediction = result[0]
                            // Every prediction is recorded, including "other"; only other values
                            // are logged.
                            PredictionHistory.add(e, prediction)
                            if (prediction != "other") {
                                PredictionLogger.logPrediction(prediction, c, variables)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Prediction is best-effort; failures are ignored.
                }
            }
        }
    }
}
