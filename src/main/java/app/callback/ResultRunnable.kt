/*
 * Runs one of eight deferred actions that each carry an int in index, alongside two untyped slots
 * that run casts back by kind. The branches send a session result over a binder, add or insert
 * player items, and report a state change. Others deliver or park activity results, report a
 * failed intent-sender launch as a result, pass a code to a service delegate, notify listeners, or
 * report a load-state change. The secondary constructor only reorders its arguments so that the
 * int comes third.
 */
package app.callback

import android.content.Intent
import android.content.IntentSender
import android.os.RemoteException
import android.util.Pair

import activity.ActivityResultHandler
import app.player2.HolderWrapper
import common.Assertions
import common.ListenerEntry
import common.ListenerEvent
import concurrent.FutureResult
import events.ResultCallback
import events.ResultInfo
import holders.ControllerHolder
import androidx.activity.result.ActivityResult
import playback.PlaybackController
import registry.CallbackEntry
import registry.ResultRegistry
import service.ServiceHolder
import source.PeriodKey
import ui.ViewHolder

import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException

/** Runs one of several deferred actions that carry an int argument, chosen by [kind].  */
class ResultRunnable constructor(
    first: Any?,
    val index: Int,
    second: Any?,
    kind: Int
) : Runnable {

    val first: Any?
    val second: Any?
    val kind: Int

    init {
        this.first = first
        this.second = second
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, index: Int, kind: Int) : this(
        first,
        index,
        second,
        kind
    )

    override fun run() {
        when (kind) {
            // Kind 0 turns the future's outcome into a SessionResult: cancellation gives code 1,
            // and execution failure or interruption gives -1, each with a warning. The result goes
            // to the binder with index as the result code only when a binder is present. A
            // RemoteException there is logged, not thrown.
            0 -> {
                val future = second as FutureResult
                val resultCode = index
                first as FragmentHost
                var sessionResult: SessionResult
                try {
                    val receiver1 = future.value as SessionResult?
                    Assertions.checkNotNull(receiver1, "SessionResult must not be null")
                    sessionResult = receiver1 as SessionResult
                } catch (e: CancellationException) {
                    Assertions.warnWithCause("MCImplBase", "Session operation cancelled", e)
                    sessionResult = SessionResult(1)
                } catch (e: ExecutionException) {
                    Assertions.warnWithCause("MCImplBase", "Session operation failed", e)
                    sessionResult = SessionResult(-1)
                } catch (e: InterruptedException) {
                    Assertions.warnWithCause("MCImplBase", "Session operation failed", e)
                    sessionResult = SessionResult(-1)
                }
                val resultReceiver = first.sessionBinder
                if (resultReceiver != null) {
                    try {
                        resultReceiver.sendResult(first.controllerStub, resultCode, sessionResult.toBundle())
                    } catch (e: RemoteException) {
                        Assertions.warn("MCImplBase", "Error in sending")
                    }
                }
            }

            // Kind 1 appends the items when index is -1; otherwise it inserts them starting at
            // that position.
            1 -> {
                first as ControllerHolder
                val base = first.target as ResultDispatcher
                val arg = second as List<*>?
                val start = index
                if (start == -1) {
                    base.callback.player.addItems(arg)
                } else {
                    base.callback.player.insertItems(start, arg)
                }
            }

            // Kind 2 passes the info's index and period key, with the int as the new state.
            2 -> {
                first as ResultInfo
                val ops = second as ResultCallback
                val value = first.periodKey
                val state = index
                ops.onStateChanged(first.index, value, state)
            }

            // Kind 3 treats index as a request code and ignores codes with no key. With no
            // callback for the key, the data is parked in parsedPendingResults and any pending
            // entry is dropped. With a callback, the data is delivered only if the key can be
            // removed from launchedKeys, so a repeat result for that key is not delivered.
            3 -> {
                val registry: ResultRegistry = first as ActivityResultHandler
                val data = (second as ActivityResult).data
                val rc = index
                val key = registry.keysByCode[rc] as String?
                if (key != null) {
                    val info = registry.callbacks[key] as CallbackEntry?
                    if (info?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults[key] = data
                    } else {
                        val callback = info.callback
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(data)
                        }
                    }
                }
            }

            // Kind 4 reports a failed intent-sender launch as a result with code 0, carrying the
            // exception in an Intent under the androidx intent-sender request action and extra.
            4 -> {
                val registry: ResultRegistry = first as ActivityResultHandler
                val exception = second as IntentSender.SendIntentException
                val requestCode = index
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                registry.dispatchResult(requestCode, 0, intent)
            }

            5 -> {
                val holder = first as ServiceHolder
                val code = index
                holder.delegate.deliver(code, second as Serializable?)
            }

            // Kind 6 notifies each listener that is not released. An index of -1 adds no flag, and
            // any other value is added to the listener's flags before the event runs. Iterating a
            // CopyOnWriteArraySet walks a snapshot, so listeners added or removed during the loop
            // do not affect this pass.
            6 -> {
                val list = first as CopyOnWriteArraySet<ListenerEntry>
                for (listenerHolder in list) {
                    if (!listenerHolder.released) {
                        val eventFlag = index
                        if (eventFlag != -1) {
                            listenerHolder.flags.add(eventFlag)
                        }
                        listenerHolder.needsIteration = true
                        (second as ListenerEvent).invoke(listenerHolder.listener)
                    }
                }
            }

            else -> {
                // Every other kind reports a load-state change to the view holder's
                // PlaybackController, with the Pair's index and period key and with index as the
                // state.
                val controller = ((first as HolderWrapper).target as ViewHolder).controller as PlaybackController
                val p2 = second as Pair<*, *>
                controller.onLoadStateChanged(p2.first as Int?, p2.second as PeriodKey?, index)
            }
        }
    }
}
