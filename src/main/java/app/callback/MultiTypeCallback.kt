/*
 * Packs many callback interfaces into one class: each instance fixes a numeric kind plus two
 * untyped slots, target and payload, and every interface method casts those slots to the types it
 * needs before forwarding the call. Methods that serve several callbacks (dispatch, accept,
 * onResult, create, runSessionTask, execute, runOnController, invoke, then) branch on kind, while
 * the rest use target and payload without looking at kind. Nothing is mutated on the instance
 * after construction, so one object can be invoked repeatedly. A caller must pair a kind with the
 * method and slot types that branch expects; any mismatch fails at a cast with ClassCastException
 * rather than at construction.
 */
package app.callback

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.text.TextUtils
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import collect.ArraySequence
import collect.CapacityPolicy
import collect.CollectionChecks
import collect.ImmutableSequence
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.viewmodel.email.WelcomeBackPasswordHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import concurrent.ResultFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import eventstore.EventStore
import eventstore.EventStoreHandler
import files.FlushCallback
import filetransfer.FileOwner
import filetransfer.FileSlot
import futures.FutureFactory
import handlers.CompletionBridge
import media.BundleListHolder
import media.MediaEntry
import media.PlaybackSettings
import media.PlayerCommands
import media.PlayerListener
import media.TimelineWindow
import media.TrackGroupInfo
import media.TrackOverride
import media.TrackSelectionSettings
import scheduling.Uploader
import signal.BatchListener
import state.PlayerInfoHolder
import synchronization.StateListener
import trackselection.LanguageTrackEntry
import trackselection.ResultCollector
import trackselection.SelectorParameters
import trackselection.VideoTrackEntry
import transport.DropReason
import util.Diagnostics
import util.EventHandler
import util.ListenerInvoker
import util.MediaUtil
import java.io.File
import java.util.Arrays
import java.util.Date
import java.util.HashMap

/** Shared callback whose behaviour is selected by [kind]. */
class MultiTypeCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) :
    RemoteCommandCallback, ListenerInvoker, ActionHandler, ResultCallback, EventHandler, FutureProvider,
    Continuation<Any?, Any?>, FirebaseInAppMessagingDisplay, CallbackToFutureAdapter.Resolver<Any?>, ResultCollector,
    FlushCallback, BatchListener, StateListener, EventStoreHandler {

    /**
     * Fixes kind 8 and discards command; the kind 8 branch of onResult later reads the dispatcher
     * from target and the extras from payload.
     */
    constructor(dispatcher: ResultDispatcher?, command: CommandSpec?, extras: Bundle?) : this(8, dispatcher, extras)

    /**
     * Sends one request to eventReceiver tagged with sequenceNumber, always identifying the caller
     * by the FragmentHost's controllerStub taken from target.
     */
    @Throws(RemoteException::class)
    override fun dispatch(eventReceiver: ResultReceiver, sequenceNumber: Int) {
        // Kind 0 sends playback settings, kind 2 sends track selection settings and kind 3 sends
        // media items. Any other kind sets the video surface, and there payload may be null.
        when (kind) {
            0 -> {
                val controller = target as FragmentHost
                val bundle = (payload as PlaybackSettings).toBundle()
                eventReceiver.setPlaybackParameters(controller.controllerStub, sequenceNumber, bundle)
            }

            2 -> eventReceiver.setTrackSelectionParameters(
                (target as FragmentHost).controllerStub,
                sequenceNumber,
                (payload as TrackSelectionSettings).toBundle()
            )

            3 -> {
                val controller = target as FragmentHost
                val emptyIterator = ImmutableSequence.EMPTY_ITERATOR
                // Builds the bundle list by hand. It starts with capacity 4 and grows through
                // CapacityPolicy.expandedCapacity when size + 1 exceeds the array length, so
                // adding the fifth item copies the array into a larger one.
                CollectionChecks.checkNonnegative(4, "initialCapacity")
                var items: Array<Any?> = arrayOfNulls(4)
                var index = 0
                var size = 0
                val mediaItems = payload as List<*>
                while (index < mediaItems.size) {
                    val bundle = (mediaItems[index] as MediaEntry).toBundle(true)
                    if (items.size < size + 1) {
                        items = Arrays.copyOf(items, CapacityPolicy.expandedCapacity(items.size, size + 1))
                    } else if (false) {
                        items = items.clone()
                    }
                    items[size] = bundle
                    index++
                    size++
                }
                // Only the first size slots become the list, so unused trailing capacity is never
                // exposed; an empty payload list produces an empty sequence.
                val list = ImmutableSequence.fromArray(size, items)
                eventReceiver.setMediaItemsWithResetPosition(controller.controllerStub, sequenceNumber, BundleListHolder(list), true)
            }

            else -> eventReceiver.setVideoSurface((target as FragmentHost).controllerStub, sequenceNumber, payload as Surface?)
        }
    }

    /**
     * The value is cast to PlayerWrapper, but only kind 10 uses it; the key-event branch ignores
     * it.
     */
    override fun accept(value: Any?) {
        val player = value as PlayerWrapper?
        when (kind) {
            10 -> {
                val session = target as SessionImpl
                var parameters = payload as TrackSelectionSettings
                val overrides = parameters.overrides
                // The rebuild happens only when overrides exist; with no overrides the incoming
                // parameters are passed to the player unchanged.
                if (!overrides.isEmpty()) {
                    // clearOverrides runs first so every original override is re-added exactly
                    // once below, either re-mapped or as given.
                    val builder = parameters.buildUpon().clearOverrides()
                    val iterator = overrides.valueCollection().valueIterator()
                    while (iterator.hasNext()) {
                        val trackOverride = iterator.next() as TrackOverride
                        val group = trackOverride.trackGroup
                        // Re-map the override onto the session's own track group with the same id.
                        val current = session.sessionState.trackGroupsById.get(group.id) as TrackGroupInfo?
                        if (current != null && trackOverride.trackGroup.length == current.length) {
                            builder.addOverride(TrackOverride(current, trackOverride.trackIndices))
                            continue
                        }
                        builder.addOverride(trackOverride)
                    }
                    parameters = builder.build()
                }
                // player is non-null asserted here, so calling kind 10 with a null value throws
                // NullPointerException.
                player!!.setTrackSelectionParameters(parameters)
            }

            else -> {
                // A missing handler (get() returning null) or a released one means the key event
                // is dropped silently.
                val controller = (target as SessionImpl).handlerReference.get() as KeyEventHandler?
                if (controller != null && !controller.isReleased()) {
                    controller.handle(payload as KeyEventWrapper?)
                }
            }
        }
    }

    /**
     * Runs the payload SQL first, then reports and removes events with 16 or more attempts.
     * Counting happens before the delete, otherwise every count would be zero. Because the payload
     * statement runs first, any attempts it updates are already included in the counts. Always
     * returns null.
     */
    override fun apply(database: Any?): Any? {
        val db = database as SQLiteDatabase
        val store = target as EventStore
        db.compileStatement(payload as String?).execute()
        db.rawQuery(
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Each row yields one drop record per transport name. For example, 3 rows for one
                // transport become a single recordLogEventDropped(3, MAX_RETRIES_REACHED, name)
                // call.
                val count = cursor.getInt(0)
                val backendName = cursor.getString(1)
                store.recordLogEventDropped(count.toLong(), DropReason.MAX_RETRIES_REACHED, backendName)
            }
        }
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    /**
     * Bridges a Deferred into a CallbackToFutureAdapter future. The CompletionBridge registered on
     * the job settles completer when the job finishes, and payload is returned as the adapter's
     * label for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val job: Job = target as Deferred<Any?>
        job.invokeOnCompletion(CompletionBridge(14, completer, job))
        return payload
    }

    /**
     * owner and file are both stored before onReady runs, so the callback sees a fully filled
     * slot. When onReady is null the values are only stored.
     */
    override fun onFileAvailable(file: File) {
        val slot = target as FileSlot
        slot.owner = payload as FileOwner?
        slot.file = file
        val onReady = slot.onReady
        if (onReady != null) {
            onReady.run()
        }
    }

    override fun onResult(controllerLegacyCb: KeyEventWrapper) {
        // Kind 8 passes the wrapper to the session's handleCommand whether or not extras are
        // present. Every other kind treats payload as a MediaDescriptionCompat and removes the
        // queue item with that media id.
        when (kind) {
            8 -> {
                val extras = payload as Bundle?
                val dispatcher = target as ResultDispatcher
                if (extras == null) {
                    val bundle = Bundle.EMPTY
                }
                dispatcher.sessionImpl.handleCommand(controllerLegacyCb)
            }

            else -> {
                val dispatcher = target as ResultDispatcher
                val mediaId = (payload as MediaDescriptionCompat).mediaId
                // A null or empty media id only logs a warning and changes nothing.
                if (TextUtils.isEmpty(mediaId)) {
                    Diagnostics.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null")
                } else {
                    val player = dispatcher.sessionImpl.playerWrapper
                    // Without command 17, which the warning names COMMAND_GET_TIMELINE, the
                    // timeline is not read and the removal is skipped with a warning.
                    if (player.isCommandAvailable(17)) {
                        val timeline = player.getCurrentTimeline()
                        val windowHelper = TimelineWindow()
                        // The windows are scanned in order and only the first window whose media
                        // id matches is removed. Later duplicates stay, and if nothing matches the
                        // player is left untouched.
                        for (index in 0 until timeline.getWindowCount()) {
                            if (TextUtils.equals(
                                    timeline.getWindow(index, windowHelper, 0L).mediaItem.mediaId,
                                    mediaId
                                )
                            ) {
                                player.removeMediaItem(index)
                                break
                            }
                        }
                    } else {
                        Diagnostics.warn(
                            "MediaSessionLegacyStub",
                            "Can't remove item by ID without COMMAND_GET_TIMELINE being available"
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 22 builds video entries, using renderer support taken from payload at rendererIndex.
     * Every other kind builds language entries carrying the renderer name from payload.
     */
    override fun create(rendererIndex: Int, group: TrackGroupInfo, support: IntArray): ArraySequence {
        when (kind) {
            22 -> {
                val rendererSupport = (payload as IntArray)[rendererIndex]
                val parameters = target as SelectorParameters
                val viewportWidth = parameters.viewportWidth
                // Smallest pixel count among formats that fill the viewport, if a viewport is set.
                var maxPixels = Int.MAX_VALUE
                // The pixel limit is computed only when both viewport width and height are set
                // (not Int.MAX_VALUE). Otherwise maxPixels stays Int.MAX_VALUE and every track
                // counts as within the limit.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        for (index in 0 until group.length) {
                            val format = group.formats[index]
                            val width = format.width
                            // Formats with an unknown or non-positive width or height cannot be
                            // fitted, so they never lower the limit.
                            if (width > 0) {
                                val height = format.height
                                if (height > 0) {
                                    val maxWidth: Int
                                    val maxHeight: Int
                                    // When the viewport may rotate and the format's orientation
                                    // differs from the viewport's, the viewport dimensions are
                                    // swapped so a portrait format is fitted against a portrait
                                    // viewport.
                                    if (parameters.viewportOrientationMayChange &&
                                        (width > height) != (viewportWidth > viewportHeight)
                                    ) {
                                        maxHeight = viewportWidth
                                        maxWidth = viewportHeight
                                    } else {
                                        maxWidth = viewportWidth
                                        maxHeight = viewportHeight
                                    }
                                    // Cross-multiplying compares aspect ratios without division.
                                    // For a 1920x1080 viewport and a 1280x720 format both products
                                    // are 1382400, so the fitted size is Point(1920,
                                    // ceilDivide(1382400, 1280) = 1080).
                                    val scaledWidth = width * maxHeight
                                    val scaledHeight = height * maxWidth
                                    val point = if (scaledWidth >= scaledHeight) {
                                        Point(maxWidth, MediaUtil.ceilDivide(scaledHeight, width))
                                    } else {
                                        Point(MediaUtil.ceilDivide(scaledWidth, height), maxHeight)
                                    }
                                    val formatWidth = format.width
                                    val pixels = formatWidth * height
                                    // A 2% tolerance applies. With the 1920x1080 fit, a format
                                    // passes when it is at least 1881 wide and 1058 high. A
                                    // 1920x1080 format therefore sets maxPixels to 2073600, while
                                    // 1280x720 does not qualify.
                                    if (formatWidth >= (point.x * 0.98f).toInt() &&
                                        height >= (point.y * 0.98f).toInt() &&
                                        pixels < maxPixels
                                    ) {
                                        maxPixels = pixels
                                    }
                                }
                            }
                        }
                    }
                }
                CollectionChecks.checkNonnegative(4, "initialCapacity")
                var entries: Array<Any?> = arrayOfNulls(4)
                var index = 0
                var size = 0
                while (index < group.length) {
                    val pixelCount = group.formats[index].getPixelCount()
                    // With a limit in force, a track is within it only when its pixel count is not
                    // -1 and is at most maxPixels. Without a limit, every track is within it.
                    val withinLimit = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val trackSupport = support[index]
                    val entry = VideoTrackEntry(rendererIndex, group, index, parameters, trackSupport, rendererSupport, withinLimit)
                    if (entries.size < size + 1) {
                        entries = Arrays.copyOf(entries, CapacityPolicy.expandedCapacity(entries.size, size + 1))
                    } else if (false) {
                        entries = entries.clone()
                    }
                    entries[size] = entry
                    index++
                    size++
                }
                return ImmutableSequence.fromArray(size, entries)
            }

            else -> {
                val emptyIterator = ImmutableSequence.EMPTY_ITERATOR
                CollectionChecks.checkNonnegative(4, "initialCapacity")
                var entries: Array<Any?> = arrayOfNulls(4)
                var index = 0
                var size = 0
                while (index < group.length) {
                    val trackSupport = support[index]
                    // target and payload are the same for every entry, so each language entry
                    // shares one SelectorParameters and one renderer name.
                    val parameters = target as SelectorParameters
                    val rendererName = payload as String?
                    val entry = LanguageTrackEntry(rendererIndex, group, index, parameters, trackSupport, rendererName)
                    if (entries.size < size + 1) {
                        entries = Arrays.copyOf(entries, CapacityPolicy.expandedCapacity(entries.size, size + 1))
                    } else if (false) {
                        entries = entries.clone()
                    }
                    entries[size] = entry
                    index++
                    size++
                }
                return ImmutableSequence.fromArray(size, entries)
            }
        }
    }

    /**
     * Ignores kind and forwards the message and callbacks together with target, cast to the
     * display type, and payload, cast to an Activity.
     */
    override fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) =
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(
            target as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay?,
            payload as Activity?,
            inAppMessage,
            callbacks
        )

    /**
     * Both kinds return an immediate SessionResult(-100) for a released session without calling
     * target. Otherwise the result of target's own runSessionTask is chained through a
     * ResultTransform. The two kinds differ only in the holder type taken from payload and the
     * trailing 3 or 4.
     */
    override fun runSessionTask(session: KeyEventHandler, caller: KeyEventWrapper, sequence: Int): Any? = when (kind) {
        12 -> if (session.isReleased()) {
            FutureFactory.immediateFuture(SessionResult(-100))
        } else {
            MediaUtil.transformAsync(
                (target as FutureProvider).runSessionTask(session, caller, sequence) as ResultFuture?,
                ResultTransform(session, caller, payload as ItemHolder?, 3)
            )
        }

        else -> if (session.isReleased()) {
            FutureFactory.immediateFuture(SessionResult(-100))
        } else {
            MediaUtil.transformAsync(
                (target as FutureProvider).runSessionTask(session, caller, sequence) as ResultFuture?,
                ResultTransform(session, caller, payload as ItemResultHolder?, 4)
            )
        }
    }

    override fun execute(): Any? {
        when (kind) {
            // Kind 27 deletes the events whose ids are in payload. An empty id collection issues
            // no statement at all. Always returns null.
            27 -> {
                val store = (target as Uploader).eventStore as EventStore
                val ids = payload as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.getDatabase().compileStatement(statement).execute()
                }
                return null
            }

            else -> {
                val uploader = target as Uploader
                // Every other kind reads payload as transport name mapped to event count and
                // records each entry as an INVALID_PAYLOD drop. A value that is not an Int fails
                // the cast.
                for (entry in (payload as HashMap<*, *>).entries) {
                    val eventNum = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val transportName = entry.key as String?
                    (uploader.clientHealthMetricsStore as EventStore).recordLogEventDropped(eventNum, reason, transportName)
                }
                return null
            }
        }
    }

    override fun runOnController(controllerCb: FragmentHost) {
        when (kind) {
            // Kind 6 applies a new player snapshot and its bundling exclusions, and does nothing
            // for a disconnected controller.
            6 -> {
                if (controllerCb.isConnected()) {
                    val pendingInfo = controllerCb.pendingPlayerInfo
                    var exclusions = payload as BundlingExclusions?
                    var info = target as PlayerSnapshot?
                    if (pendingInfo != null) {
                        val pendingExclusions = controllerCb.pendingBundlingExclusions
                        if (pendingExclusions != null) {
                            val merged = PlayerInfoMerger.merge(
                                pendingInfo, pendingExclusions, info, exclusions, controllerCb.availableCommands
                            )
                            info = merged.first as PlayerSnapshot?
                            exclusions = merged.second as BundlingExclusions?
                        }
                    }
                    // Pending state is cleared first and then reassigned only in the masking case,
                    // so at most one deferred update is kept.
                    controllerCb.pendingPlayerInfo = null
                    controllerCb.pendingBundlingExclusions = null
                    // While masking sequences are outstanding, the merged update is parked in the
                    // pending fields instead of being applied, and listeners are not notified.
                    if (!controllerCb.pendingMaskingSequences.isEmpty()) {
                        // Masking operations are still in flight; apply the update once they complete.
                        controllerCb.pendingPlayerInfo = info
                        controllerCb.pendingBundlingExclusions = exclusions
                    } else {
                        val prevState = controllerCb.playerInfo
                        // Merges onto the current playerInfo with BundlingExclusions.NONE. info is
                        // asserted non-null, so a null target throws here.
                        val newState = PlayerInfoMerger.merge(
                            prevState, BundlingExclusions.NONE, info, exclusions, controllerCb.availableCommands
                        ).first as PlayerSnapshot
                        controllerCb.playerInfo = newState
                        // The discontinuity reason is reported only when the old or new position
                        // info of the incoming snapshot differs from the previous state; otherwise
                        // null is passed.
                        val discontinuityReason =
                            if (prevState.oldPositionInfo == info!!.oldPositionInfo &&
                                prevState.newPositionInfo == info.newPositionInfo
                            ) null else newState.discontinuityReason
                        val mediaItemTransitionReason =
                            if (!MediaUtil.areEqual(prevState.getCurrentMediaItem(), newState.getCurrentMediaItem()))
                                newState.mediaItemTransitionReason
                            else null
                        // Each reason is non-null only when its field actually changed, such as
                        // timeline or playWhenReady, so updatePlayerInfo can tell which changes to
                        // announce.
                        controllerCb.updatePlayerInfo(
                            prevState,
                            newState,
                            if (prevState.timeline != newState.timeline) newState.timelineChangeReason else null,
                            if (prevState.playWhenReady != newState.playWhenReady) newState.playWhenReadyChangeReason else null,
                            discontinuityReason,
                            mediaItemTransitionReason
                        )
                    }
                }
            }

            else -> {
                if (controllerCb.isConnected()) {
                    val commandsFromPlayer = controllerCb.playerCommandsFromPlayer
                    val newPlayerCommands = payload as PlayerCommands?
                    val playerCommandsUnchanged = MediaUtil.areEqual(commandsFromPlayer, newPlayerCommands)
                    val sessionCommands = controllerCb.sessionCommands
                    val newSessionCommands = target as SessionCommandSet?
                    val sessionCommandsUnchanged = MediaUtil.areEqual(sessionCommands, newSessionCommands)
                    // When neither the player commands nor the session commands changed, nothing
                    // is stored and no listener is called.
                    if (!playerCommandsUnchanged || !sessionCommandsUnchanged) {
                        val availableCommandsChanged = if (!playerCommandsUnchanged) {
                            controllerCb.playerCommandsFromPlayer = newPlayerCommands
                            val previousCommands = controllerCb.availableCommands
                            // Available commands are the intersection of the player's and the
                            // session's player commands. They are recomputed before the custom
                            // layout filter below, so the filter sees the new set.
                            controllerCb.availableCommands = FragmentHost.intersectCommands(
                                newPlayerCommands, controllerCb.playerCommandsFromSession
                            )
                            controllerCb.availableCommands != previousCommands
                        } else {
                            false
                        }
                        val customLayoutChanged = if (!sessionCommandsUnchanged) {
                            controllerCb.sessionCommands = newSessionCommands
                            val previousLayout = controllerCb.customLayout
                            // The custom layout is re-filtered against the new session commands
                            // and the current available commands, and it counts as changed only if
                            // the result differs from the old layout.
                            controllerCb.customLayout = CustomLayoutFilter.filter(
                                previousLayout, newSessionCommands, controllerCb.availableCommands
                            )
                            controllerCb.customLayout != previousLayout
                        } else {
                            false
                        }
                        if (availableCommandsChanged) {
                            // Event 13 is sent only when the intersection really changed, not
                            // merely because the player commands changed.
                            controllerCb.listeners.sendEvent(13, ControllerListenerEvent(controllerCb, 13))
                        }
                        val controller = controllerCb.instance
                        if (!sessionCommandsUnchanged) {
                            // checkState requires the listener callbacks to run on the application
                            // handler's looper thread; on another thread it fails before
                            // notifying.
                            Diagnostics.checkState(Looper.myLooper() == controller.applicationHandler.getLooper())
                            controller.listener.onSessionCommandsChanged()
                        }
                        if (customLayoutChanged) {
                            Diagnostics.checkState(Looper.myLooper() == controller.applicationHandler.getLooper())
                            controller.listener.onCustomLayoutChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * commandQueue is cast to PlayerListener and non-null asserted, so a null listener throws
     * NullPointerException.
     */
    override fun invoke(commandQueue: Any?) {
        val listener = commandQueue as PlayerListener?
        when (kind) {
            // Kind 1 reports the MediaEntry stored in target. Every other kind reads the current
            // media item from the holder's snapshot at call time, so it reflects any update made
            // after construction.
            1 -> listener!!.onMediaItemTransition(payload as Int?, target as MediaEntry?)
            else -> {
                val mediaItem = ((target as PlayerInfoHolder).value as PlayerSnapshot).getCurrentMediaItem()
                listener!!.onMediaItemTransition(payload as Int?, mediaItem)
            }
        }
    }

    /**
     * Ignores kind; calls d() on target and then runs payload, always in that order.
     */
    override fun onCancel() {
        (target as androidx.transition.d_2).d()
        (payload as androidx.fragment.app.g_2).run()
    }

    /**
     * Each kind hands the task to a static helper along with target and payload cast to that
     * helper's types. Any kind other than 14, 15, 17 and 18 goes to ConfigRealtimeHttpClient.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        14 -> AuthUI.b(target as Context?, payload as List<*>?, task)
        15 -> WelcomeBackPasswordHandler.c(target as AuthCredential?, payload as IdpResponse?, task)
        17 -> ConfigFetchHandler.c(target as ConfigFetchHandler?, payload as Date?, task)
        18 -> ConfigFetchHandler.d(target as ConfigFetchHandler?, payload as HashMap<*, *>?, task)
        else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient?, payload as Task<*>?, task)
    }
}
