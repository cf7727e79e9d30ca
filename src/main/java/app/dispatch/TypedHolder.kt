/*
 * Serves as one object that can fill many unrelated callback, strategy and flow roles. The integer
 * type set by each constructor, together with the object the constructor stores in value, decides
 * which role an instance plays. Every interface method casts value to the kind it expects, so
 * calling a method meant for a different role fails with a ClassCastException. Only collect, build
 * and get branch on type. writePackedUnit depends on writeByte and writeFloat, which need value to
 * be a Parcel.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import capabilities.Capability
import com.android.installreferrer.api.ReferrerDetails
import connections.ConnectionPoolCore
import contexts.ContextHolder
import coordinator.ChildLayoutParams
import dash.TimeSyncTask
import display.DisplayDefaults
import display.DisplaySource
import encoding.DataEncoder
import encoding.EncodeOptions
import features.CapabilityProvider
import fling.FlingSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import flows.SourceFlow
import flowsupport.CheckedCollector
import flowsupport.FlowScopeCoroutine
import flowsupport.ForwardingBlock
import functions.ListTransform
import insets.InsetsListener
import insets.InsetsState
import insets.ViewInsetsSupport
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import launching.Undispatched
import listeners.ReferrerListener
import loading.LoadCallback
import loading.LoadJob
import loading.LoadRunner
import logs.ReferrerLogger
import models.CachedLoader
import models.DataLoader
import models.FactoryRegistry
import models.LoaderCache
import models.LoaderFactory
import models.ModelRegistry
import motion.FloatMotion
import motion.FloatSpringState
import motion.MotionProvider
import motion.MotionVector
import motion.VectorMotionSpec
import motionspec.SpringMotionDelegate
import playback.LoadErrorDecision
import pools.BytePool
import referrer.ReferrerClient
import remote.UrlDataLoader
import screen.DisplayConsumer
import scrolling.DecelerationDefaults
import scrolling.FrictionDefaults
import sdk.SdkSettings
import sorting.ItemComparator
import springs.SpringVectorSource
import subscriptions.Registration
import tasks.TaskScheduler
import text.TextSearch
import threads.WorkerThreadFactory
import units.PackedUnits
import m2.Density
import units.UnitTypes
import util.LogUtil
import weburls.GamingAction
import weburls.UriHelper

/**
 * Multi-purpose holder; [type] selects which role the instance plays and how [value] is read.
 */
class TypedHolder : LoadCallback, ListTransform, LoaderFactory, DataEncoder, CapabilityProvider, Flow<Any?>,
    VectorMotionSpec, MotionProvider, InsetsListener, DisplaySource, Registration {
    /**
     * Set exactly once by each constructor; collect, build and get branch on it, and every other
     * method ignores it.
     */
    @JvmField
    val type: Int

    /**
     * Holds the role object, such as a spring, pool, executor, Uri or Parcel; constructors fill
     * it, and nothing else in the class reassigns it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Generic pairing for roles whose value the caller supplies, such as a comparator for apply, a
     * provider array for lookup, a Parcel for the write methods or an Int? for toBundle.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    /**
     * A null parameters Bundle becomes an empty one. If action equals the raw value of any
     * GamingAction, the path is "<action>/dialog/" under the formatted host literal. Otherwise the
     * host comes from dialogAuthority() and the path is the Graph API version followed by
     * "/dialog/<action>".
     */
    constructor(action: String?, parameters: Bundle?) {
        type = 27
        var params = parameters
        if (params == null) {
            params = Bundle()
        }
        val actions = GamingAction.values()
        val rawValues = ArrayList<Any?>(actions.size)
        for (gamingAction in actions) {
            rawValues.add(gamingAction.rawValue)
        }
        val uri: Uri
        if (rawValues.contains(action)) {
            SdkSettings.loggingBehaviors
            uri = UriHelper.buildUri(String.format("%s", *arrayOf<Any?>("fb.gg")), Intrinsics.stringPlus(action, "/dialog/"), params)
        } else {
            uri = UriHelper.buildUri(UriHelper.dialogAuthority(), SdkSettings.graphApiVersion() + "/dialog/" + action, params)
        }
        value = uri
    }

    /**
     * Type 1: value is a ContextHolder that wraps the given context with mode 3.
     */
    constructor(context: Context) {
        type = 1
        val holder = ContextHolder(context, 3)
        value = holder
    }

    constructor(density: Density) {
        type = 18
        val friction = FrictionDefaults.friction
        val settings = FlingSettings(0)
        settings.friction = friction
        // With density 2.0, the coefficient set below is 2 × 386.0878 × 160 × 0.84, which is about
        // 103780.
        val scale = density.density()
        DecelerationDefaults.rate
        // gravity (in/s^2) * pixels per inch * empirical tuning factor
        settings.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
        value = settings
    }

    /**
     * Type 28 keeps only the client; onSetupFinished later reads it back from value.
     */
    constructor(client: ReferrerClient, listener: ReferrerListener?) {
        type = 28
        value = client
    }

    /**
     * Types 7, 8, 12, 16, 19 and 25 get their own value. Type 14 leaves value null, and any other
     * type gets a connection pool with a minute time unit. Type 12 nests a type-8 holder whose
     * LoaderCache build later passes to UrlDataLoader.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            7 -> value = ModelRegistry(7)
            8 -> value = LoaderCache(500L)
            12 -> value = TypedHolder(8)
            14 -> {}
            16 -> value = LinkedHashSet<Any?>()
            19 -> value = AtomicInteger(0)
            25 -> {
                DisplayDefaults.INSTANCE
                value = DisplayDefaults.DEFAULT
            }
            else -> {
                val unit = TimeUnit.MINUTES
                val pool = ConnectionPoolCore(TaskScheduler.INSTANCE, unit)
                value = pool
            }
        }
    }

    /**
     * Type 15: collect runs this block directly instead of forwarding a SourceFlow.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        type = 15
        value = block
    }

    /**
     * The pool has no core threads, no thread limit and a 60-second idle timeout. Because a
     * SynchronousQueue has no capacity, each submit either reuses an idle thread or creates a new
     * one.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        type = 13
        value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * With no threshold, the delegate wraps a nested type-20 holder whose get returns a
     * FloatSpringState. The motion methods here, durationNanos, endVelocity, valueAt, velocityAt
     * and isInfinite, all cast value to this delegate.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: MotionVector?) {
        type = 22
        val source: Any = if (threshold != null) SpringVectorSource(dampingRatio, stiffness, threshold) else TypedHolder(dampingRatio, stiffness)
        value = SpringMotionDelegate(source)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        type = 20
        // Type 20: the spring state uses a fixed threshold of 0.01.
        value = FloatSpringState(dampingRatio, stiffness, 0.01f)
    }

    /**
     * The cast only checks that this instance holds a spring delegate; the result is false in
     * every case.
     */
    override fun isInfinite(): Boolean {
        value as SpringMotionDelegate
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        val list = input as MutableList<Any?>
        Collections.sort(list, value as ItemComparator)
        return list
    }

    override fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        return (value as SpringMotionDelegate).durationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (value as SpringMotionDelegate).endVelocity(initialValue, targetValue, initialVelocity)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            15 -> {
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    (value as suspend (FlowCollector<Any?>) -> Unit).invoke(checkedCollector)
                } finally {
                    checkedCollector.releaseIntercepted()
                }
            }
            else -> {
                // The lambda's result comes from Undispatched.startOrReturn;
                // suspendCoroutineUninterceptedOrReturn returns it directly, or suspends when it
                // equals COROUTINE_SUSPENDED.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val block = ForwardingBlock(value as SourceFlow, collector, null)
                    val coroutine = FlowScopeCoroutine(continuation, continuation.context)
                    Undispatched.startOrReturn(coroutine, coroutine, block)
                }
            }
        }
    }

    override fun onApplyInsets(view: View, insets: InsetsState): InsetsState {
        val layout = value as CoordinatorLayout
        if (!Objects.equals(layout.H, insets)) {
            layout.H = insets
            val hasTopInset = insets.topInset() > 0
            layout.I = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            val impl = insets.impl
            // The child scan runs only for unconsumed insets. It stops at the first child that
            // fits system windows and has a behavior, but only once the insets have become
            // consumed.
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                var i = 0
                while (i < childCount) {
                    val child = layout.getChildAt(i)
                    ViewInsetsSupport.viewTags
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                    i++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Copies the stream into the file in chunks of at most 65536 bytes, using a buffer borrowed
     * from the pool. A 150000-byte stream takes at least three writes. The result is true only if
     * every write and the close succeed.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val arrayType = ByteArray::class.java
        val pool = value as BytePool
        val buffer = pool.get(65536, arrayType) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            // Opening the file can throw FileNotFoundException, an IOException, so a missing
            // directory also ends in a false return.
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when the StreamEncoder tag
            // allows debug output.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closing again after a successful close has no effect on a FileOutputStream. The
            // input stream is never closed here, and the buffer always returns to the pool.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    @Suppress("UNCHECKED_CAST")
    override fun lookup(feature: Capability): Capability? {
        val providers = value as Array<CapabilityProvider>
        for (i in 0 until 2) {
            val found = providers[i].lookup(feature)
            if (found != null) {
                return found
            }
        }
        return null
    }

    override fun build(registry: FactoryRegistry): DataLoader {
        // Type 7 gets a cached loader over its registry. Any other type must hold a TypedHolder in
        // value, for example type 12's nested type-8 holder.
        return when (type) {
            7 -> CachedLoader(value as ModelRegistry, 1)
            else -> UrlDataLoader(value as TypedHolder)
        }
    }

    override fun provideDisplay(consumer: DisplayConsumer) {
        consumer.accept((value as WindowManager).defaultDisplay)
    }

    /**
     * The index is ignored, so every index returns the same motion.
     */
    override fun get(index: Int): FloatMotion {
        return when (type) {
            20 -> value as FloatSpringState
            else -> value as FloatMotion
        }
    }

    /**
     * Logs the failure, makes the DASH source process its manifest with true, and returns
     * DONT_RETRY so the time-sync load is not retried.
     */
    override fun onLoadError(loadJob: LoadJob, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorDecision {
        val source = (value as TimeSyncTask).source
        LogUtil.logError("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        return LoadRunner.DONT_RETRY
    }

    /**
     * Returns how far to scroll so that an item at [offset] with [size] fits into [containerSize],
     * or 0 when it is already in view.
     */
    fun scrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        var distance = offset
        val trailingEdge = size + offset
        if (offset >= 0.0f && trailingEdge <= containerSize || offset < 0.0f && trailingEdge > containerSize) {
            distance = 0.0f
        } else {
            val absOffset = Math.abs(offset)
            val overflow = trailingEdge - containerSize
            if (!(absOffset < Math.abs(overflow))) {
                distance = overflow
            }
        }
        return distance
    }

    override fun valueAt(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (value as SpringMotionDelegate).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun velocityAt(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (value as SpringMotionDelegate).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onLoadCompleted(loadJob: LoadJob, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val task = value as TimeSyncTask
        // Reads the flag under TimeSync.LOCK so the check sees the value another thread published
        // under the same lock.
        val initialized: Boolean = synchronized(TimeSync.LOCK) {
            TimeSync.initialized
        }
        // Without initialization, the completed load is handled like onLoadError's path, with a
        // ConcurrentModificationException wrapped as the logged cause.
        if (!initialized) {
            val error = IOException(ConcurrentModificationException())
            val source = task.source
            LogUtil.logError("DashMediaSource", "Failed to resolve time offset.", error)
            source.processManifest(true)
        } else {
            task.onTimeResolved()
        }
    }

    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    override fun onLoadCanceled(loadJob: LoadJob, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    override fun unregister() {
    }

    /** Writes the unit type code (0, 1 or 2) and, unless the type is unspecified, the value. */
    fun writePackedUnit(packed: Long) {
        val unitType = PackedUnits.rawType(packed)
        val unspecified = UnitTypes.isSame(unitType, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.isSame(unitType, 4294967296L)) {
                code = 1
            } else if (UnitTypes.isSame(unitType, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        // A reader of this output must expect a float after the code byte only when the unit type
        // was not unspecified.
        if (!UnitTypes.isSame(PackedUnits.rawType(packed), 0L)) {
            writeFloat(PackedUnits.rawValue(packed))
        }
    }

    /**
     * Code 0 reads the referrer, which is stored only if it contains either marker substring, and
     * then marks it updated. Code 2 only marks it updated, and other nonzero codes write nothing.
     * A RemoteException returns early, which skips the unbinding below.
     */
    fun onSetupFinished(responseCode: Int) {
        val client = value as ReferrerClient
        if (responseCode != 0) {
            if (responseCode == 2) {
                SdkSettings.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
        } else {
            val details: ReferrerDetails
            try {
                details = client.installReferrer()
            } catch (e: RemoteException) {
                return
            }
            val referrer = details.a.getString("install_referrer")
            if (referrer != null && (TextSearch.includes(referrer, "fb", false) || TextSearch.includes(referrer, "facebook", false))) {
                SdkSettings.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putString("install_referrer", referrer).apply()
            }
            SdkSettings.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                .putBoolean("is_referrer_updated", true).apply()
        }
        // Sets client state 3, unbinds any service connection and clears both references; any
        // exception during this teardown is swallowed.
        try {
            client.clientState = 3
            if (client.serviceConnection != null) {
                ReferrerLogger.logVerbose("Unbinding from service.")
                client.context.unbindService(client.serviceConnection)
                client.serviceConnection = null
            }
            client.service = null
        } catch (e: Exception) {
        }
    }

    /**
     * A null value yields an empty Bundle; a value that is not an Int throws on the cast.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        val toolbarColor = value as Int?
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }
        return bundle
    }
}
