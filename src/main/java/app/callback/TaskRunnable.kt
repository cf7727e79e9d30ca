/*
 * Packs several unrelated deferred jobs into one Runnable. Each instance stores four untyped slots
 * plus an integer kind, and run() switches on that kind. It casts the slots back to the types that
 * branch expects and then performs the job. The two typed constructors fix kinds 1 and 0; every
 * other kind comes from the general constructor, whose caller must place objects in the slot order
 * the matching branch reads. The branches cover controller registry commands, remote controller
 * dispatch and connection, listener delivery, event dispatch and scheduling, Firestore client
 * calls and a best-effort app-event prediction.
 */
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

class TaskRunnable : Runnable {
    /**
     * Selects the branch of run(). Values 0 to 10 each have their own branch, and any other value
     * runs the prediction job in the else branch.
     */
    val kind: Int
    /**
     * The four slots hold different types for each kind. If a slot holds a type other than the one
     * its branch casts to, run() throws ClassCastException.
     */
    val target: Any
    val value: Any
    val extra: Any
    val listener: Any

    constructor(hub: ControllerHub, key: ControllerKey, action: String, args: Bundle, controller: RemoteController) {
        kind = 1
        target = hub
        value = action
        extra = args
        listener = controller
    }

    /**
     * Field order differs from parameter order: command is stored in listener and skipped in
     * extra, which is exactly where branch 0 reads them back.
     */
    constructor(registry: ControllerRegistry, flag: AtomicBoolean, command: ControllerCommand, skipped: AtomicBoolean) {
        kind = 0
        target = registry
        value = flag
        listener = command
        extra = skipped
    }

    /**
     * The caller picks kind and must match the slots to that branch. For example, kind 7 expects a
     * FirestoreClient, a TaskCompletionSource, a Context and a FirebaseFirestoreSettings, in that
     * order.
     */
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
                val registry = target as ControllerRegistry
                val flag = value as AtomicBoolean
                val command = listener as ControllerCommand
                val skipped = extra as AtomicBoolean
                // The flag is checked while holding the registry lock, so a thread that sets it
                // under the same lock either does so before the check, and the command is skipped,
                // or after the command has finished.
                synchronized(registry.lock) {
                    if (!flag.get()) {
                        registry.runCommand(command)
                    } else {
                        // Records that the command did not run, so whoever holds this
                        // AtomicBoolean can tell afterwards.
                        skipped.set(true)
                    }
                }
            }

            1 -> {
                val hub = target as ControllerHub
                val action = value as String
                val args = extra as Bundle
                val controller = listener as RemoteController
                // The dispatch is not done on the current thread; it is handed to the hub's
                // executor as a new DispatchRunnable.
                hub.executor.execute(DispatchRunnable(hub, controller, action, args))
            }

            2 -> {
                val hub = target as ControllerHub
                val future: FutureBase = value as SettableResult
                val controllerListener = extra as ControllerListener
                val key = listener as ControllerKey
                try {
                    // A zero timeout means the future must already be complete. If it is not,
                    // TimeoutException is thrown and handled like any other failure.
                    val controller = future.get(0L, TimeUnit.MILLISECONDS) as RemoteController
                    val existing = hub.getController(key)
                    // If a controller already registered under this key is present, not idle and
                    // not in mode 1, the listener's owner marks the listener's key inactive before
                    // the listener is attached to the new controller.
                    if (existing != null && !existing.getState().isIdle() && existing.getMode() != 1) {
                        val listenerKey = controllerListener.key
                        controllerListener.owner.setActive(listenerKey, false)
                    }
                    controller.addListener(controllerListener)
                } catch (ex: CancellationException) {
                    hub.registry.remove(key)
                } catch (ex: ExecutionException) {
                    hub.registry.remove(key)
                } catch (ex: InterruptedException) {
                    hub.registry.remove(key)
                } catch (ex: TimeoutException) {
                    hub.registry.remove(key)
                }
            }

            5 -> {
                val handler = target as KeyEventHandler
                val result: FutureBase = value as SettableResult
                val consumer = extra as ValueConsumer
                val pending = listener as PendingResult
                // A released handler completes the result with null without calling the consumer.
                // A consumer that throws fails the result with that error instead, so the result
                // is settled on every path.
                if (handler.isReleased()) {
                    result.complete(null)
                } else {
                    try {
                        consumer.accept(pending)
                        result.complete(null)
                    } catch (err: Throwable) {
                        result.fail(err)
                    }
                }
            }

            9 -> {
                val index = (target as IndexedItem).index
                val dispatcher = value
                val payload = extra as EventPayload
                val callback = listener as EventCallback
                (dispatcher as EventDispatcher).dispatch(index, payload, callback)
            }

            10 -> {
                val scheduler = target as EventScheduler
                val context = value as EventContext
                val callback = extra as ScheduleCallback
                val record = listener as EventRecord
                val logger = EventScheduler.LOGGER
                try {
                    // An unknown backend name is not thrown. It is logged and passed to the
                    // callback as an IllegalArgumentException.
                    val backend: Backend? = scheduler.backends.get(context.backendName)
                    if (backend == null) {
                        val error = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(error)
                        callback.onSchedule(IllegalArgumentException(error))
                    } else {
                        // The backend decorates the record, which is then persisted through the
                        // store's runGuarded. The callback receives null as success only after
                        // runGuarded returns. Any exception on the way, including a failed cast,
                        // is logged and handed to the callback.
                        val decorated = (backend as DecoratingBackend).decorate(record)
                        (scheduler.eventStore as LocalEventStore).runGuarded(PersistEventTask(scheduler, context, decorated, 9))
                        callback.onSchedule(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    callback.onSchedule(ex)
                }
            }

            6 -> {
                val handler = target as KeyEventHandler
                // Once the handler is released nothing runs. Otherwise the task receives the
                // handler's current player.
                if (!handler.isReleased()) {
                    val player = handler.player
                    val task = value as ControllerListTask
                    task.run(player, extra as KeyEventWrapper, listener as List<Nothing>)
                }
            }

            7 -> {
                val client = target as FirestoreClient
                val source = value as TaskCompletionSource<*>
                val context = extra as Context
                val settings = listener as FirebaseFirestoreSettings
                // Both Firestore branches only unpack their slots and pass them to static methods
                // of FirestoreClient, with the client as the first argument.
                FirestoreClient.y(client, source, context, settings)
            }

            8 -> {
                val client = target as FirestoreClient
                val query = value as Query
                val results = extra as MutableList<*>
                val source = listener as TaskCompletionSource<*>
                FirestoreClient.k(client, query, results, source)
            }

            3 -> {
                val holder = target as SessionRegistryHolder
                val result = value as AtomicReference<ConnectionResult>
                val info = extra as KeyEventWrapper
                val signal = listener as ConditionVariable
                // The connect result is stored before the condition variable is opened, so a
                // thread waiting on it reads the value after it wakes.
                result.set(holder.callback.onConnect(info))
                signal.open()
            }

            4 -> {
                val stub = target as SheetState
                val info = value as KeyEventWrapper
                val handler = extra as KeyEventHandler
                val callback = listener as ControllerCallback
                val controllers = stub.controllers
                // Set once the controller received its connection state; otherwise it is told to disconnect.
                var connected = false
                try {
                    // The request leaves the pending set first, even when the handler turns out to
                    // be released.
                    stub.pending.remove(info)
                    if (handler.isReleased()) {
                        // Early returns leave connected false, so the finally block still sends
                        // onDisconnected to the controller.
                        return
                    }
                    val callbackHolder = info.callback as CallbackHolder
                    Utils.checkNotNull(callbackHolder)
                    val binder = callbackHolder.callback.asBinder()
                    val pair = handler.onConnect(info)
                    // A repeated request is only logged; addController is still called with the
                    // new binder and commands.
                    if (controllers.isConnected(info)) {
                        Utils.logWarning("MediaSessionStub", "Controller $info has sent connection request multiple times")
                    }
                    controllers.addController(binder, info, pair.sessionCommands, pair.playerCommands)
                    // The sequencer lookup can still return null after adding. In that case the
                    // request is dropped and the finally block disconnects the controller.
                    val entry = controllers.getSequencer(info)
                    if (entry == null) {
                        Utils.logWarning("MediaSessionStub", "Ignoring connection request from unknown controller info")
                        return
                    }
                    val player = handler.player
                    val sessionState = stub.createState(player.getAvailableCommands())
                    val layout = pair.customLayout
                    // A custom layout from the connect result takes precedence over the handler's
                    // default layout.
                    val command = if (layout != null) layout else handler.defaultLayout
                    val session = ConnectionState(
                        1003001300,
                        2,
                        stub,
                        handler.token,
                        command,
                        pair.sessionCommands,
                        pair.playerCommands,
                        player.createPlayerInfo(),
                        handler.legacyStub.compat.getExtras(),
                        handler.sessionExtras,
                        sessionState
                    )
                    // Checked again after building the state, because a release in between must
                    // end in onDisconnected rather than onConnected.
                    if (handler.isReleased()) {
                        return
                    }
                    try {
                        val holder = entry.next()
                        // A LocalCallback receives the state wrapped as a binder inside a Bundle
                        // rather than serialized. Other callbacks get the state serialized for the
                        // controller's version.
                        val result = if (callback is LocalCallback) {
                            val rb = Bundle()
                            val readBundle = StateBinder(session)
                            Utils.putBinder(rb, ConnectionState.BINDER_KEY, readBundle)
                            rb
                        } else {
                            session.toBundle(info.version)
                        }
                        callback.onConnected(holder, result)
                        // Set only after onConnected returns normally. A RemoteException leaves it
                        // false, which leads to onDisconnected.
                        connected = true
                    } catch (ignored: RemoteException) {
                        // Controller may be dead
                    }
                    // The post-connect hook runs only after a successful connection, and only when
                    // the handler enables it.
                    if (connected && handler.postConnectEnabled) {
                        KeyEventHandler.onPostConnect(info)
                    }
                } finally {
                    if (!connected) {
                        try {
                            callback.onDisconnected()
                        } catch (ignored: RemoteException) {
                            // Controller may be dead
                        }
                    }
                }
            }

            else -> {
                val json = target as JSONObject
                val buttonText = value as String
                val observer = extra as ViewObserver
                val pathId = listener as String
                try {
                    val ctx = SdkSettings.getApplicationContext()
                    // The app name comes from SdkSettings when set. Otherwise it is the label
                    // resource, or the non-localized label when labelRes is 0. Any exception here
                    // is swallowed and a fallback name is used.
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
                    // Lowercased with the default locale before it is passed to both feature
                    // extractors.
                    val lowerName = appName.lowercase(Locale.getDefault())
                    val variables = FeatureExtractor.getDenseFeatures(lowerName, json)
                    val textFeatures = FeatureExtractor.getTextFeature(buttonText, observer.screenName, lowerName)
                    // Without dense features no prediction is made. With a result, only its first
                    // label is used: it is always added to PredictionHistory under pathId, and it
                    // is logged unless it equals "other".
                    if (variables != null) {
                        val result = ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(variables), arrayOf(textFeatures))
                        if (result != null) {
                            val prediction = result[0]
                            PredictionHistory.add(pathId, prediction)
                            if (prediction != "other") {
                                PredictionLogger.logPrediction(prediction, buttonText, variables)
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
