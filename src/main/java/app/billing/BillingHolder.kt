/*
 * Packs many unrelated roles into one class: the integer kind chosen by each constructor says
 * which role the instance plays, and the two untyped slots first and second hold that role's
 * state. The roles seen here include observer forwarding, a one-entry bitmap cache, item trimming
 * by key, billing flow validation, record encoding, type-binding lookup, provisioning queues,
 * work-state publishing and billing event logging. Each method casts first or second to the type
 * its role needs, so it only works on an instance built by the matching constructor; any other
 * instance gets a ClassCastException. The observer callbacks switch on kind, while the other
 * methods rely entirely on how the instance was built.
 */
package app.billing

import actions.BoundAction
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.widget.EditText
import billingclient.BillingEventLogger
import billingclient.ByteOptions
import billingclient.FlowParams
import billingclient.ProductDetailsParams
import billingclient.SubscriptionUpdateParams
import billingclient.UpdateParamsBuilder
import bytes.ByteSequence
import bytes.DataBuffer
import callbacks.Callback
import collection.IndexedMap
import collections.FrozenList
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzge
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhd
import com.google.android.gms.internal.play_billing.zzhe
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import concurrent.FutureResult
import configdata.ConfigSnapshot
import configstate.ConfigHolder
import consumers.CallbackHolder
import counters.LoadIds
import delegates.Delegate
import destinations.TransportTarget
import disposables.Disposable
import disposablesupport.DisposableRefs
import emoji.EditTextWatcher
import emoji.EditableFactoryHolder
import encoding.PayloadEncoding
import errors.FatalErrors
import functions.ValueConsumer
import futures.ResultFuture
import imageloading.DataImageLoader
import jsonutil.JsonEscapes
import keys.KeySelector
import listing.ItemBatch
import listing.ItemPolicy
import livedata.ObservableState
import mediautil.Assertions
import mediautil.ImageLoader
import mediautil.Platform
import messaging.HandlerCallback
import messaging.MessageClient
import observers.DisposableCell
import observers.DisposableSlot
import parsing.Pipeline
import playlist.ParserFactory
import playlist.RequestKey
import playlist.RequestOptions
import playlistparsers.BasicParserFactory
import pools.SizedPool
import predicates.ErrorPredicate
import reactive.CompletableObserver
import reactive.MaybeObserver
import reactive.SingleObserver
import receivers.Receiver
import records.SerializedRecord
import registry.TypeBinding
import requests.CachedRequest
import rxexceptions.CompositeException
import support.BillingTransport
import tasks.KeySession
import tasks.RequestTask
import transportruntime.TransportRegistry
import workstate.OperationState
import wrappers.CompositeHolder
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements every interface any role needs, but only the methods matching the constructor used
 * can succeed on a given instance.
 */
class BillingHolder : ImageLoader, androidx.work.p_2, SingleObserver, CompletableObserver, ItemPolicy, MaybeObserver, BillingEventLogger, ParserFactory {
    // Selects which role this instance plays.
    @JvmField
    val kind: Int

    /**
     * Role-specific primary slot; its type depends on kind and is fixed by the constructor, except
     * where loadBitmap, decodeBitmap and provisioning overwrite second.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-specific secondary slot; the bitmap methods, provisionRequired and onProvisionError
     * reassign it after construction.
     */
    @JvmField
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves both slots null; the flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Hooks a text watcher into the field and installs one shared editable factory for every
     * field, created lazily on first use.
     */
    constructor(editText: EditText) {
        kind = 12
        first = editText
        val textWatcher = EditTextWatcher(editText)
        second = textWatcher
        editText.addTextChangedListener(textWatcher)
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // inner test stops a second factory when two threads race past the outer one.
        if (EditableFactoryHolder.instance == null) {
            val lock = EditableFactoryHolder.lock
            synchronized(lock) {
                if (EditableFactoryHolder.instance == null) {
                    val factory = EditableFactoryHolder()
                    try {
                        // The class is looked up without initializing it; if the lookup throws,
                        // watcherClass keeps its old value and the factory is still published.
                        EditableFactoryHolder.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactoryHolder::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class is optional.
                    }
                    // Publishing happens only after the class lookup was tried, so a thread that
                    // sees the instance also sees that attempt finished.
                    EditableFactoryHolder.instance = factory
                }
            }
        }
        // Set after the watcher is attached, so the field's editable comes from the shared
        // factory.
        editText.setEditableFactory(EditableFactoryHolder.instance)
    }

    /**
     * Note the argument order: the slot value comes before kind, unlike the three-argument
     * constructor.
     */
    constructor(first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
    }

    /**
     * The flag is ignored; second is given before first.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Keeps the application context instead of the context passed in, plus an empty list in first.
     */
    constructor(context: Context) {
        kind = 24
        first = ArrayList<Any?>()
        second = context.getApplicationContext()
    }

    /**
     * Sets up the billing event logger used by both logEvent overloads: first holds the client
     * info and second holds the transport.
     */
    constructor(context: Context, clientInfo: zzgu) {
        kind = 22
        val transport = BillingTransport(1, false)
        try {
            TransportRegistry.initialize(context)
            // Asks the registry for a transport named PLAY_BILLING_LIBRARY with proto payload
            // encoding; any throwable during initialization or lookup is caught below.
            transport.sink = TransportRegistry.getInstance().newFactory(TransportTarget.defaultTarget)
                .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), Delegate(8, false))
        } catch (e: Throwable) {
            // Logging is turned off when the transport cannot be set up.
            transport.failed = true
        }
        second = transport
        first = clientInfo
    }

    /**
     * Fills both slots with the fresh containers the chosen role needs; kind 17 sets only first,
     * and any kind not listed gets an observable state and a result future.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
                return
            }
            13 -> {
                // Kind 13 backs encode: the data stream writes into this byte stream, which encode
                // resets on each call.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
                return
            }
            14 -> {
                first = AtomicReference<Any?>()
                second = IndexedMap(0)
                return
            }
            15 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                return
            }
            17 -> {
                first = HashSet<Any?>()
                return
            }
            26 -> {
                first = Delegate(11, false)
                second = SizedPool(16)
                return
            }
            else -> {
                first = ObservableState()
                second = ResultFuture()
                // Must run after both slots are set, because markState reads first and second; it
                // posts the initial state right away.
                markState(androidx.work.p_2.g)
                return
            }
        }
    }

    constructor(holder: ConfigHolder) {
        kind = 25
        second = holder
        // The bound action receives this instance while its constructor is still running.
        first = BoundAction(this, 29)
    }

    constructor(callback: Callback, receiver: Receiver) {
        kind = 8
        first = callback
        second = receiver
    }

    constructor(keySelector: KeySelector) {
        kind = 11
        first = keySelector
        second = LinkedHashMap<Any?, Int>()
    }

    constructor(client: MessageClient, looper: Looper) {
        kind = 2
        second = client
        // The handler runs on the given looper and passes its messages to a callback bound to this
        // instance.
        first = Handler(looper, HandlerCallback(this, 0))
    }

    companion object {
        @JvmStatic
        fun of(vararg names: String): BillingHolder {
            try {
                val encoded = arrayOfNulls<ByteSequence>(names.size)
                val buffer = DataBuffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonEscapes.replacements
                    // 34 is the double quote.
                    buffer.writeByte(34)
                    val length = name.length
                    var start = 0
                    // start marks the first character not yet written. Unescaped runs are copied
                    // in one piece just before each escape, and the tail is copied after the loop.
                    for (index in 0 until length) {
                        val ch = name[index]
                        val replacement: String
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (start < index) {
                            buffer.writeUtf8Range(start, index, name)
                        }
                        buffer.writeUtf8(replacement)
                        start = index + 1
                    }
                    if (start < length) {
                        buffer.writeUtf8Range(start, length, name)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote again, so each encoded entry is the escaped name
                    // plus the closing quote only.
                    buffer.readByte()
                    // Reading buffer.size bytes empties the buffer, which lets the next name reuse
                    // it from an empty state.
                    encoded[i] = buffer.readByteSequence(buffer.size)
                }
                // Clones the names array, so later writes to the caller's array do not reach this
                // holder.
                return BillingHolder(9, names.clone(), ByteOptions.of(*encoded))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    override fun createParser(key: RequestKey, options: RequestOptions): Pipeline {
        // Lets the factory in first create the parser, then pairs it with the list held in second.
        val parser = (first as BasicParserFactory).createParser(key, options)
        val streamKeys = second as List<*>
        return CompositeHolder(13, parser, streamKeys)
    }

    override fun createParser(): Pipeline {
        return CompositeHolder(13, (first as BasicParserFactory).createParser(), second as List<*>)
    }

    /**
     * One-entry cache: if the previous request was for an equal uri, its future is returned again
     * without loading. Loading A, then A again, gives the same future; loading A, B, then A loads
     * A twice.
     */
    override fun loadBitmap(uri: Uri): FutureResult {
        val last = second as CachedRequest?
        if (last != null) {
            val lastUri = last.uri as Uri?
            if (lastUri != null && lastUri == uri) {
                val result = (second as CachedRequest).result as FutureResult
                Assertions.checkNotNull(result)
                return result
            }
        }
        val result = (first as DataImageLoader).loadBitmap(uri)
        // The new entry replaces the old one, and this slot is shared with decodeBitmap, so a call
        // to either method evicts the entry of the other.
        second = CachedRequest(uri, result)
        return result
    }

    override fun onSubscribe(disposable: Disposable) {
        // Kind 4 replaces the disposable in its slot, kinds 18 and 19 set it once in second, and
        // all other kinds forward it to the observer in first.
        when (kind) {
            4 -> {
                DisposableRefs.replace(first as DisposableSlot, disposable)
                return
            }
            10 -> {
                (first as CompletableObserver).onSubscribe(disposable)
                return
            }
            18 -> {
                DisposableRefs.setOnce(second as DisposableCell, disposable)
                return
            }
            19 -> {
                DisposableRefs.setOnce(second as DisposableSlot, disposable)
                return
            }
            28 -> {
                (first as SingleObserver).onSubscribe(disposable)
                return
            }
            else -> {
                (first as SingleObserver).onSubscribe(disposable)
                return
            }
        }
    }

    // Keeps at most seven items for each key.
    override fun trimItems(batch: ItemBatch) {
        val counts = second as LinkedHashMap<Any?, Int>
        // Counts start over on every call, so the limit applies within one batch. Items are kept
        // in order: if nine items share one key, the eighth and ninth are removed through the
        // iterator.
        counts.clear()
        val iterator = batch.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = (first as KeySelector).keyOf(item)
            val count = counts[key] ?: 0
            if (count == 7) {
                iterator.remove()
                continue
            }
            counts[key] = count + 1
        }
    }

    override fun isSameItem(oldItem: Any?, newItem: Any?): Boolean {
        val keySelector = first as KeySelector
        // Items count as the same when their selected keys are equal by equals, which includes two
        // null keys.
        return keySelector.keyOf(oldItem) == keySelector.keyOf(newItem)
    }

    /**
     * Same one-entry cache as loadBitmap, but it matches on array contents with Arrays.equals, so
     * two distinct arrays with equal bytes hit the cache.
     */
    override fun decodeBitmap(data: ByteArray): FutureResult {
        val last = second as CachedRequest?
        if (last != null) {
            val lastData = last.data as ByteArray?
            if (lastData != null && Arrays.equals(lastData, data)) {
                val result = (second as CachedRequest).result as FutureResult
                Assertions.checkNotNull(result)
                return result
            }
        }
        val result = (first as DataImageLoader).decodeBitmap(data)
        second = CachedRequest(data, result)
        return result
    }

    /**
     * Checks the product list in first and the update builder in second, then builds the flow
     * parameters; each rule it breaks throws IllegalArgumentException.
     */
    fun build(): FlowParams {
        val products = first as ArrayList<*>?
        val hasProducts = products != null && !products.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        // The first entry sets the product type and package name that the others are checked
        // against.
        val firstProduct = (first as ArrayList<*>)[0] as ProductDetailsParams?
        for (index in 0 until (first as ArrayList<*>).size) {
            val params = (first as ArrayList<*>)[index] as ProductDetailsParams?
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (index != 0) {
                val details = params.productDetails
                // A later entry may differ in type only when it is play_pass_subs. For example,
                // subs followed by inapp throws, while subs followed by play_pass_subs passes.
                if (!details.productType.equals(firstProduct!!.productDetails.productType)
                    && !details.productType.equals("play_pass_subs")
                ) {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        // optString yields an empty string when the key is missing, so products that all lack a
        // package name still match each other.
        val packageName = firstProduct!!.productDetails.parsedJson.optString("packageName")
        for (params in first as ArrayList<ProductDetailsParams>) {
            // The package check is skipped when either the first product or the current one is
            // play_pass_subs.
            if (!firstProduct.productDetails.productType.equals("play_pass_subs")
                && !params.productDetails.productType.equals("play_pass_subs")
                && !packageName.equals(params.productDetails.parsedJson.optString("packageName"))
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        val flowParams = FlowParams()
        flowParams.hasPackageName = !((first as ArrayList<*>)[0] as ProductDetailsParams)
            .productDetails.parsedJson.optString("packageName").isEmpty()
        val updateBuilder = second as UpdateParamsBuilder
        val noOldToken = TextUtils.isEmpty(updateBuilder.oldPurchaseToken as String?)
        var hasOldPurchase = true
        // No external transaction id is set on this path.
        if (noOldToken && TextUtils.isEmpty(null)) {
            hasOldPurchase = false
        }
        val noExternalId = TextUtils.isEmpty(null)
        if (hasOldPurchase && !noExternalId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // Unless the builder allows it, a missing old purchase token is rejected.
        if (!updateBuilder.allowEmpty && !hasOldPurchase && noExternalId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        val updateParams = SubscriptionUpdateParams()
        updateParams.oldPurchaseToken = updateBuilder.oldPurchaseToken as String?
        updateParams.replacementMode = updateBuilder.replacementMode
        flowParams.updateParams = updateParams
        // The SKU list is always empty; products travel only through productDetailsList.
        flowParams.skuDetailsList = ArrayList()
        val productList = first as ArrayList<*>?
        flowParams.productDetailsList = if (productList != null) zzai.zzj(productList) else zzai.zzk()
        return flowParams
    }

    /**
     * Serializes a record into the shared stream: scheme id, a zero byte, the value or nothing, a
     * zero byte, duration and id as 8-byte big-endian longs, then the raw data. Scheme id ab, a
     * null value and 3 data bytes give 2+1+0+1+8+8+3 = 23 bytes.
     */
    fun encode(record: SerializedRecord): ByteArray {
        val bytes = first as ByteArrayOutputStream
        // The reset is needed because the stream is reused; calls must not overlap, or they would
        // write into the same buffer.
        bytes.reset()
        val out = second as DataOutputStream
        try {
            // writeBytes keeps only the low eight bits of each character.
            out.writeBytes(record.schemeId)
            out.writeByte(0)
            val value = record.value
            out.writeBytes(value ?: "")
            out.writeByte(0)
            out.writeLong(record.duration)
            out.writeLong(record.id)
            out.write(record.data)
            out.flush()
            return bytes.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    fun snapshot(): ConfigSnapshot {
        // Reads the snapshot from the state of the config holder kept in second.
        return (second as ConfigHolder).state.snapshot
    }

    /**
     * Records the bucket name in first, once and in first-use order, and returns the live list for
     * that bucket, creating it on first request.
     */
    @Synchronized
    fun bindingsFor(bucket: String): MutableList<Any?> {
        val buckets = first as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val byBucket = second as HashMap<String, MutableList<Any?>>
        var list = byBucket[bucket]
        if (list == null) {
            list = ArrayList()
            byBucket[bucket] = list
        }
        return list
    }

    /**
     * Scans buckets in the order they were first used and collects each binding's target class
     * when the binding accepts source and its target fits target. Each class is added only once,
     * and buckets with no list are skipped.
     */
    @Synchronized
    fun findTargets(source: Class<*>, target: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (bucket in first as ArrayList<String>) {
            val bindings = (second as HashMap<String, List<*>>)[bucket] ?: continue
            for (binding in bindings as List<TypeBinding>) {
                if (binding.sourceClass.isAssignableFrom(source) && target.isAssignableFrom(binding.targetClass)
                    && !result.contains(binding.targetClass)
                ) {
                    result.add(binding.targetClass)
                }
            }
        }
        return result
    }

    fun stamp(): Long {
        // Reads the stamp stored on the config holder's state; setStamp writes the same field.
        return (second as ConfigHolder).state.stamp
    }

    /**
     * Clears the in-flight marker, then fails every waiting session with code 1 when fromResponse
     * is set and 3 otherwise.
     */
    fun onProvisionError(error: Exception, fromResponse: Boolean) {
        second = null
        val sessions = first as HashSet<*>
        // Copying and clearing the set before notifying means a session that calls
        // provisionRequired from its callback joins a fresh set and is not removed by this loop.
        val pending = FrozenList.copyOf(sessions)
        sessions.clear()
        val iterator = pending.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as KeySession
            session.onProvisionError(error, if (fromResponse) 1 else 3)
        }
    }

    /**
     * Every session joins the waiting set, but only the first to arrive while no request is in
     * flight has its provisioning request sent; later ones wait for the error or completion path.
     */
    fun provisionRequired(session: KeySession) {
        (first as HashSet<KeySession>).add(session)
        if (second != null) {
            return
        }
        second = session
        val request = session.drm.getProvisionRequest()
        session.currentProvisionRequest = request
        val requestHandler = session.requestHandler
        val level = Platform.level
        // Posts message 0 carrying a task with the next shared load id and the current elapsed
        // time; a null request throws here after the session is already marked in flight.
        requestHandler.obtainMessage(
            0,
            RequestTask(LoadIds.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), request!!)
        ).sendToTarget()
    }

    override fun onComplete() {
        // Kind 10 forwards to the completable observer in first; every other kind forwards to a
        // maybe observer in first.
        when (kind) {
            10 -> {
                (first as CompletableObserver).onComplete()
                return
            }
            18 -> {
                (first as MaybeObserver).onComplete()
                return
            }
            else -> {
                (first as MaybeObserver).onComplete()
                return
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            4 -> {
                (second as SingleObserver).onError(e)
                return
            }
            // The predicate decides whether the error completes the stream. If the predicate
            // itself throws, fatal errors propagate and any other error reaches the observer
            // together with the original error.
            10 -> {
                val observer = first as CompletableObserver
                val accepted: Boolean
                try {
                    accepted = (second as ErrorPredicate).test(e)
                } catch (e1: Throwable) {
                    FatalErrors.throwIfFatal(e1)
                    observer.onError(CompositeException(e, e1))
                    return
                }
                // An error the predicate accepts is swallowed and the stream completes.
                if (accepted) observer.onComplete() else observer.onError(e)
                return
            }
            18 -> {
                (first as MaybeObserver).onError(e)
                return
            }
            19 -> {
                (first as MaybeObserver).onError(e)
                return
            }
            // The error is passed to InAppMessageStreamManager.t first; if that throws a non-fatal
            // error, the downstream gets both errors combined instead of the original alone.
            28 -> {
                var error = e
                try {
                    val callback = (second as CallbackHolder).callback
                    InAppMessageStreamManager.t(error)
                } catch (e1: Throwable) {
                    FatalErrors.throwIfFatal(e1)
                    error = CompositeException(error, e1)
                }
                (first as SingleObserver).onError(error)
                return
            }
            else -> {
                (first as SingleObserver).onError(e)
                return
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            4 -> {
                (second as SingleObserver).onSuccess(value)
                return
            }
            18 -> {
                (first as MaybeObserver).onSuccess(value)
                return
            }
            19 -> {
                (first as MaybeObserver).onSuccess(value)
                return
            }
            28 -> {
                (first as SingleObserver).onSuccess(value)
                return
            }
            else -> {
                // The consumer sees the value before the downstream. If it throws a non-fatal
                // error, the downstream gets onError and never onSuccess.
                val observer = first as SingleObserver
                try {
                    ((second as CallbackHolder).callback as ValueConsumer).accept(value)
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(value)
                return
            }
        }
    }

    /**
     * Wraps the code, bundle and reply messenger in a pooled message with arg1 set to 1 and sends
     * it through the messenger in first; a RemoteException reaches the caller.
     */
    @Throws(RemoteException::class)
    fun sendMessage(what: Int, data: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.setData(data)
        message.replyTo = replyTo
        (first as Messenger).send(message)
    }

    fun setStamp(stamp: Long) {
        (second as ConfigHolder).state.stamp = stamp
    }

    /**
     * Always posts the state. It completes the future with an o_2 state, fails it with the m_2
     * state's a field, and leaves it pending for any other state.
     */
    fun markState(state: OperationState) {
        (first as ObservableState).postValue(state)
        val isSuccess = state is androidx.work.o_2
        val future = second as ResultFuture
        if (isSuccess) {
            future.set(state as androidx.work.o_2)
        } else if (state is androidx.work.m_2) {
            future.setException(state.a)
        }
    }

    /**
     * A null event is ignored. The event is wrapped with the client info from first and sent
     * through the transport in second; any throwable is logged under the BillingLogger tag rather
     * than thrown.
     */
    fun logEvent(event: zzga?) {
        if (event == null) {
            return
        }
        try {
            val builder: zzhd = zzhe.zzy()
            builder.zzn(first as zzgu)
            builder.zzl(event)
            (second as BillingTransport).send(builder.zzf() as zzhe)
            return
        } catch (e: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", e)
            return
        }
    }

    /**
     * Same as the other overload, but the event is added with zzm instead of zzl.
     */
    fun logEvent(event: zzge?) {
        if (event == null) {
            return
        }
        try {
            val builder: zzhd = zzhe.zzy()
            builder.zzn(first as zzgu)
            builder.zzm(event)
            (second as BillingTransport).send(builder.zzf() as zzhe)
            return
        } catch (e: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", e)
            return
        }
    }
}
