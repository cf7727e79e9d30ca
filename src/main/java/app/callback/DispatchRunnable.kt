/*
 * Runs one of nineteen deferred actions through a single Runnable. kind selects the branch, and
 * primary, secondary and tertiary hold that branch's arguments, which run casts back. Kinds 0 to
 * 17 have their own branches, and any other value falls to the last branch. The branches cover
 * session custom commands and controller setup, key-event dispatch, applying playback requests,
 * forwarding to Firestore, queue and remote-config helpers, error and load callbacks, request
 * validation, future mapping and completion, and queue tracking. The slot values must match what
 * the chosen kind casts them to, or run throws ClassCastException.
 */
package app.callback

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent

import adapter.InvokeAdapter
import app.billing.BillingHolder
import app.player2.HolderWrapper
import com.google.common.collect.ImmutableList
import common.ThreadUtils
import concurrent.BaseFuture
import concurrent.CancelledState
import concurrent.DirectExecutor
import concurrent.FutureFunction
import com.google.common.util.concurrent.ListenableFuture
import concurrent.SettableResult
import engine.TimelinePeriod
import errors.RequestException
import errors.SubtitleResourceParser
import events.ResultCallback
import events.ResultInfo
import futures.FutureHelpers
import handlers.HandlerRequest
import handlers.MediaControllerConnector
import handlers.PlaybackPositionHandler
import holders.ControllerHolder
import holders.FutureRunnable
import media.MediaListener
import playback.PlaybackController
import queue.QueueUpdater
import source.LoadInfo
import source.PeriodKey
import source.TrackState
import source.TrackVH
import app.callback.TaskRunnable
import ui.ViewHolder

import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Semaphore

/** Runs one of several deferred actions, chosen by [kind].  */
class DispatchRunnable(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : Runnable {

    // kind = 0
    constructor(
        entry: ControllerEntry,
        holder: MediaSessionHolder,
        commandId: String,
        extras: Bundle
    ) : this(holder, commandId, extras, 0)

    override fun run() {
        when (kind) {
            // Kind 0 searches the session's available commands for a custom entry (command code 0)
            // whose action equals commandId. A disconnected session yields SessionInfo.EMPTY, so
            // nothing matches and nothing is sent.
            0 -> {
                val holder = primary as MediaSessionHolder
                holder.verifyApplicationThread()
                val impl = holder.impl
                val iterator = (if (!impl.isConnected) SessionInfo.EMPTY else impl.getAvailableSessionCommands())
                    .commands.createIterator()
                val commandId = secondary as String?
                // Look for a custom command (code 0) with the requested action
                var command: SessionCommand? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as SessionCommand
                    if (candidate.commandCode == 0 && candidate.customAction == commandId) {
                        command = candidate
                        break
                    }
                }
                // Availability is read again before sending, so the command must still be in the
                // current set. If it is not, no command is sent and no callback is added.
                if (command != null) {
                    holder.verifyApplicationThread()
                    val available = if (!impl.isConnected) SessionInfo.EMPTY else impl.getAvailableSessionCommands()
                    if (available.commands.contains(command)) {
                        val customCommand = SessionCommand(commandId, tertiary as Bundle?)
                        val extras = Bundle.EMPTY
                        holder.verifyApplicationThread()
                        // A disconnected session gets an already completed future holding
                        // SessionResult(-100) instead of a call to sendCustomCommand.
                        val result: ListenableFuture<Any?> = if (impl.isConnected) {
                            impl.sendCustomCommand(customCommand, extras)
                        } else {
                            FutureHelpers.immediateFuture(SessionResult(-100))
                        }
                        val callback = CommandCallback(commandId, 0)
                        com.google.common.util.concurrent.Futures.addCallback(result, callback, DirectExecutor.INSTANCE)
                    }
                }
            }

            // Kind 1 runs the given task to completion before removing the controller from the
            // session stub's manager.
            1 -> {
                val base = primary as ActionCallback
                (secondary as Runnable).run()
                base.sessionStub.controllersManager.removeController(tertiary as KeyEventWrapper?)
            }

            // Kind 2 lets the session handle the key event directly when handlesDirectly accepts
            // the item. Otherwise it dispatches command 1 through the legacy stub with the item's
            // remote info, which needs a non-null item. In both cases pendingTask is cleared
            // afterwards.
            2 -> {
                val wrapper = primary as KeyEventDispatcher
                val base = wrapper.session as ActionCallback
                val item = secondary as KeyEventWrapper?
                if (base.handlesDirectly(item)) {
                    base.dispatchMediaButton(tertiary as KeyEvent?, false)
                } else {
                    val info = item!!.remoteInfo
                    val stub = base.legacyStub
                    stub.dispatchCommand(1, ActionPopup(stub, 7), info)
                }
                wrapper.pendingTask = null
            }

            // Kind 3 builds a controller for the key only when controllers has no entry for it.
            // The key's session always gets a new service callback wrapping the binder, whether or
            // not a controller was built.
            3 -> {
                val binder = primary as BinderCallback
                val entry = secondary as ControllerEntry
                val controllers = entry.controllers
                val key = tertiary as SessionKey
                if (!controllers.containsKey(key)) {
                    val context = entry.service
                    val listener = SessionListener(context, key)
                    val args = Bundle()
                    // The hints set the media3 notification-manager key to true, and the holder
                    // receives a copy of this bundle.
                    args.putBoolean("androidx.media3.session.MediaNotificationManager", true)
                    val token = key.session.token
                    val connectionHints = Bundle.EMPTY
                    ThreadUtils.ensureMainThread()
                    val mainHints = Bundle(args)
                    val looper = Looper.getMainLooper()
                    val result = ControllerFuture(looper)
                    // Only a legacy session token gets a receiver; any other token passes null.
                    val receiver = if (token.impl.isLegacySession()) BillingHolder(
                        MediaListener(context),
                        1
                    ) else null
                    val holder = MediaSessionHolder(
                        context,
                        token,
                        mainHints,
                        listener,
                        looper,
                        result,
                        receiver
                    )
                    // The future is stored in controllers in the same call, so a later run for the
                    // same key skips setup even while the future is still pending.
                    ThreadUtils.postOrRun(Handler(looper), ControllerTask(result, holder, 0))
                    controllers[key] = result
                    result.addListener(
                        ControllerCallback(entry, result, listener, key, 2),
                        entry.executor
                    )
                }
                key.session.serviceCallback = InvokeAdapter(binder, 8)
            }

            // Kind 4 applies the request only while the callback is not released; otherwise it
            // does nothing.
            4 -> {
                val callback = primary as ActionCallback
                if (!callback.isReleased()) {
                    val player = callback.player
                    val valueHolder = secondary as ItemHolder
                    val request = tertiary as PlaybackRequest?
                    PlaybackHelper.applyRequest(player, request)
                }
            }

            // Kinds 5 to 10 only unpack their slots and pass them unchanged to static helpers on
            // the named Firestore and remote-config classes.
            5 -> {
                val error = tertiary as FirebaseFirestoreException?
                AsyncEventListener.a(primary as AsyncEventListener<*>?, secondary, error)
            }

            6 -> {
                val reader = secondary as BundleReader?
                val task = tertiary as LoadBundleTask?
                FirestoreClient.c(primary as FirestoreClient?, reader, task)
            }

            7 -> {
                val source = tertiary as TaskCompletionSource<*>?
                FirestoreClient.e(primary as FirestoreClient?, secondary as List<*>?, source)
            }

            8 -> {
                val source = tertiary as TaskCompletionSource<*>?
                FirestoreClient.i(primary as FirestoreClient?, secondary as String?, source)
            }

            9 -> {
                val errors = secondary as Array<Throwable>?
                val semaphore = tertiary as Semaphore?
                AsyncQueue.b(primary as Runnable?, errors, semaphore)
            }

            10 -> {
                val keyParam = secondary as String?
                val container = tertiary as ConfigContainer?
                ConfigGetParameterHandler.a(primary as BiConsumer<*, *>?, keyParam, container)
            }

            // Kind 11 reports an error for the info's index and periodKey; the exception may be
            // null.
            11 -> {
                val info = primary as ResultInfo
                val index = info.index
                val callback = secondary as ResultCallback
                val error = tertiary as Exception?
                callback.onError(index, info.periodKey, error)
            }

            // Kind 12 completes the request with the values when validate passes. A
            // RequestException instead completes it with null values and that exception. Other
            // exception types propagate out of run.
            12 -> {
                val connector = primary as MediaControllerConnector
                val request = secondary as HandlerRequest
                val values = tertiary as Bundle?
                try {
                    connector.validate(request, values)
                    connector.complete(request, values, null)
                } catch (e: RequestException) {
                    connector.complete(request, null, e)
                }
            }

            // Kind 13 reports a SubtitleResourceParser failure with its error's type, message and
            // numeric code as a string. Any other RequestException reports only its message, with
            // null type and code.
            13 -> {
                val handler = primary as PlaybackPositionHandler
                val request = secondary as HandlerRequest
                val values = tertiary as Bundle?
                try {
                    handler.validate(request, values)
                    handler.onSuccess(request, values)
                } catch (e: SubtitleResourceParser) {
                    val status = e.error
                    handler.onFailure(
                        request,
                        status.errorType,
                        status.getErrorMessage(),
                        status.errorCode.toString()
                    )
                } catch (e: RequestException) {
                    handler.onFailure(request, null, e.message, null)
                }
            }

            // Kind 14 forwards a load event with the holder's index and its value, taken as the
            // period key.
            14 -> {
                val group = primary as ControllerHolder
                val groupId = group.index
                val listener = secondary as TrackVH
                val loadInfo = tertiary as LoadInfo?
                listener.onLoad(groupId, group.value as PeriodKey?, loadInfo)
            }

            // Kind 15 maps a finished input future into output. If input was cancelled, output is
            // cancelled without interruption. An ExecutionException passes on its cause, or itself
            // when the cause is null, and runtime exceptions and errors are set as they are. Only
            // a successful value reaches function, and any throw there, including from a null
            // function, fails output.
            15 -> {
                val input = primary as ListenableFuture<Any?>?
                val output = secondary as SettableResult
                val function = tertiary as FutureFunction?
                val value = try {
                    FutureHelpers.getDone(input)
                } catch (e: CancellationException) {
                    output.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    output.setException(if (cause != null) cause else e)
                    return
                } catch (e: RuntimeException) {
                    output.setException(e)
                    return
                } catch (e: Error) {
                    output.setException(e)
                    return
                }
                try {
                    output.set(function!!.apply(value))
                } catch (e: Throwable) {
                    output.setException(e)
                }
            }

            // Kind 16 runs the runnable and completes the future with the result only if the
            // future is not already cancelled. A throw from either call fails the future instead.
            16 -> {
                val future: BaseFuture = primary as SettableResult
                val runnable = secondary as FutureRunnable?
                val result = tertiary as SessionResult?
                try {
                    if (future.value !is CancelledState) {
                        runnable!!.run()
                        future.complete(result)
                    }
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }

            // Kind 17 replaces the tracker's queue with the built items. first and selected change
            // only for a non-empty list, so an empty build keeps their old values. current is
            // resolved only while it is null, and the tracker is then refreshed against the
            // player's current timeline.
            17 -> {
                val updater = primary as QueueUpdater
                val items = (secondary as ImmutableList.Builder<Any>).build()
                val controller = updater.controller
                val player = controller.player!!
                val tracker = controller.queueTracker
                tracker.queue = ImmutableList.copyOf(items)
                if (!items.isEmpty()) {
                    tracker.first = items[0] as PeriodKey?
                    tracker.selected = tertiary as PeriodKey
                }
                if ((tracker.current as PeriodKey?) == null) {
                    tracker.current = TrackState.resolve(
                        player,
                        tracker.queue as ImmutableList<Any>?,
                        tracker.first as PeriodKey?,
                        tracker.period as TimelinePeriod?
                    )
                }
                tracker.update(player.getCurrentTimeline())
            }

            else -> {
                // Every other kind reports a load error to the view holder's PlaybackController,
                // taking the index and period key from the Pair and the exception from tertiary.
                val controller = ((primary as HolderWrapper).target as ViewHolder).controller as PlaybackController
                val result = secondary as Pair<*, *>
                controller.onLoadError(result.first as Int?, result.second as PeriodKey?, tertiary as Exception?)
            }
        }
    }
}
