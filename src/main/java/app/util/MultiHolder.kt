/*
 * Holds two untyped slots, _1 and _2, whose contents are fixed by whichever constructor ran, and
 * gives each role its own methods: header and request building, polynomial-remainder
 * error-correction encoding over a GenericGF field, pointer hit-path building and dispatch, bitmap
 * memory caching with a weak overflow cache, codec creation on handler threads, HTTP/2 frame
 * logging, grid span-slot bookkeeping, text edit batches, attribute building and action-mode
 * forwarding. Each method casts the slots to the types its matching constructor stored, so it must
 * only be called on an instance built for that role, or a cast fails at run time. Some roles keep
 * state across calls: encode grows a generator cache in _2, build clears the pending attribute
 * map, applyEdits stores the latest TextValue in _2, and the slot array in _1 is created lazily by
 * ensureCapacity before insertSlots, removeSlots and reset act on it.
 */
package app.util

import actionmode.ActionMode
import actionmode.ActionModeCallback
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.WindowInsetsAnimation
import bitmaputil.BitmapSizes
import bytes.ByteSequence
import bytes.SegmentBuffer
import callbacks.FontRequestCallback
import channels.ClosedMarker
import channels.SendQueue
import com.google.common.base.Preconditions
import codec.AsyncBufferEnqueuer
import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.HandlerThreadSupplier
import collection.LongMap
import collectionutil.Joining
import collectors.TaggedCollector
import common.ImmutableHardwareBitmapService
import common.ListUtils
import core.EditBuffer
import core.HeadersBuilder
import delegate.CompatCallback
import delegate.CompatDelegate
import delegate.TaggedAnimatorListener
import describers.TaggedFunction
import dialogs.DialogCompleteListener
import extractor.DiscardingOutput
import extractor.SampleOutput
import flow.ValueCollector
import flow.ValueStream
import fonts.FontResult
import formats.MimeTypeUtil
import foundation.DragState
import foundation.FlowTransform
import foundation.ScrollBlock
import foundation.StateScope
import frames.ErrorCode
import frames.Settings
import functions.SuspendBlock
import graphics.CompatInsets
import grid.SpanItem
import headers.Headers
import hittest.HitNode
import http2.Http2Transport
import http2.SettingId
import imagerequest.ErrorResult
import imagerequest.ImageRequest
import imagerequest.NullRequestDataException
import imagerequest.Options
import imageutil.HardwareBitmapService
import imageutil.HardwareBitmaps
import imageutil.LimitedHardwareBitmapService
import imageutil.Requests
import imageutil.SystemCallbacks
import input.EditCommand
import input.TextValue
import layout.RootCoordinates
import loader.ImageLoader
import login.DialogLoginHandler
import login.LoginHandler
import login.RequestData
import manifest.ManifestParser
import mediautil.DeviceInfo
import mediautil.Diagnostics
import memorycache.BitmapLruCache
import coil.memory.MemoryCache
import memorycache.CachedBitmap
import memorycache.StrongMemoryCache
import menu.MenuBuilder
import mutation.InputPriority
import nodes.PointerInputNode
import offline.FilterableManifest
import pointer.HitNodeParent
import reedsolomon.GenericGF
import reedsolomon.GenericGFPoly
import regexutil.GroupValuesList
import richtext.SelectionRange
import richtext.StyledText
import rpc.AttributeKey
import rpc.Attributes
import rpc.ScheduledHandle
import sdkerrors.SdkException
import shared.TaggedHolder
import app.layout.size.Size
import sizes.UndefinedDimension
import source.SampleBuffer
import support.GapBuffer
import support.PointerEvent
import support.WeakMemoryCache
import tasks.TaggedRunnable
import text.CharIsMatcher
import text.CharMatchers
import text.SplittingIterator
import textranges.TextRanges
import upstream.SourceStream
import urls.Url
import viewcompat.InsetsHelper
import viewcompat.ViewAnimations
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Matcher

@Suppress("PropertyName")
class MultiHolder : DialogCompleteListener, CodecAdapterFactory, ActionModeCallback, ManifestParser,
    ScrollableState, ValueStream, StrongMemoryCache {

    /**
     * Role tag set by every constructor; in the shown code only toString reads it, to choose
     * between the kind 7, 12 and 24 string forms.
     */
    @JvmField
    val _kind: Int

    /**
     * First slot; its type depends on the constructor, for example a Logger, a GenericGF, a
     * RootCoordinates or the grid slot IntArray.
     */
    @JvmField
    var _1: Any? = null

    /**
     * Second slot; its type depends on the constructor, and several roles (attributes, group
     * values, span items) leave it null until a method fills it.
     */
    @JvmField
    var _2: Any? = null

    constructor(c: Char, kind: Int) {
        _kind = kind
    }

    /**
     * Stores both values as given, for roles whose slots the caller prepares itself.
     */
    constructor(kind: Int, _1: Any?, _2: Any?) {
        _kind = kind
        this._1 = _1
        this._2 = _2
    }

    /**
     * Stores the arguments in swapped order, so the first argument lands in _2; forChar relies on
     * this to put its TaggedHolder in _2, where splitToList reads it.
     */
    constructor(_1: Any?, _2: Any?, dummy: Boolean, kind: Int) {
        _kind = kind
        this._1 = _2
        this._2 = _1
    }

    /**
     * Image-options role: _1 holds the SystemCallbacks that buildRequest asks about connectivity,
     * and _2 holds the hardware-bitmap service picked here from the global disable flag and the
     * SDK level. A Limited service is used only when hardware bitmaps are enabled and the SDK is
     * exactly O or O_MR1; otherwise an Immutable service is used, allowing hardware only when not
     * disabled.
     */
    constructor(imageLoader: ImageLoader, callbacks: SystemCallbacks) {
        _kind = 22
        _1 = callbacks
        val sdkInt = Build.VERSION.SDK_INT
        _2 = if (HardwareBitmaps.disabled) {
            ImmutableHardwareBitmapService(false)
        } else if (sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1) {
            ImmutableHardwareBitmapService(true)
        } else {
            LimitedHardwareBitmapService()
        }
    }

    /**
     * Builds a request from a builder-role instance: the builder's Url is kept and its
     * HeadersBuilder, filled through addHeader, is turned into an immutable Headers object.
     */
    constructor(builder: MultiHolder) {
        _kind = 24
        _1 = builder._1 as Url
        _2 = Headers(builder._2 as HeadersBuilder)
    }

    /**
     * Encoder role: _2 caches generator polynomials by degree, seeded with the constant polynomial
     * 1 so that index 0 is the degree-0 generator and encode can extend the list from its last
     * entry.
     */
    constructor(field: GenericGF) {
        _kind = 5
        _1 = field
        val generators = ArrayList<GenericGFPoly>()
        _2 = generators
        generators.add(GenericGFPoly(field, intArrayOf(1)))
    }

    /**
     * Logging role for HTTP/2 frames: the Logger is named after Http2Transport, and the level
     * given here is the one isLoggable checks and every log call uses.
     */
    constructor(level: Level) {
        _kind = 14
        val logger = Logger.getLogger(Http2Transport::class.java.name)
        Preconditions.checkNotNull(level, "level")
        _2 = level
        Preconditions.checkNotNull(logger, "logger")
        _1 = logger
    }

    /**
     * Hit-test role: _2 is an empty HitNodeParent root that updateStates fills with hit paths and
     * dispatchEvent walks.
     */
    constructor(root: RootCoordinates) {
        _kind = 25
        _1 = root
        _2 = HitNodeParent(1)
    }

    /**
     * Memory-cache role: the LRU cache in _2 is handed this instance, and _1 is the weak cache
     * that takes bitmaps too large for the LRU cache.
     */
    constructor(maxSize: Int, weakCache: WeakMemoryCache) {
        _kind = 17
        _1 = weakCache
        _2 = BitmapLruCache(maxSize, this)
    }

    /**
     * Codec-factory role: _1 supplies the codec's callback thread and _2 the input-queueing
     * thread, both built for the same track type with the indices 0 and 1.
     */
    constructor(trackType: Int) {
        _kind = 9
        val callbackThread = HandlerThreadSupplier(trackType, 0)
        val queueingThread = HandlerThreadSupplier(trackType, 1)
        _1 = callbackThread
        _2 = queueingThread
    }

    /**
     * Kind 28 gets two SparseIntArrays, which clearMap works on; every other kind gets two empty
     * LinkedHashMaps.
     */
    constructor(kind: Int, marker: Byte) {
        _kind = kind
        when (kind) {
            28 -> {
                _1 = SparseIntArray()
                _2 = SparseIntArray()
            }
            else -> {
                _1 = LinkedHashMap<Any?, Any?>()
                _2 = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Attributes-builder role: _1 holds the base Attributes and _2 stays null until putAttribute
     * creates the pending map.
     */
    constructor(attributes: Attributes) {
        _kind = 6
        _1 = attributes
    }

    /**
     * Both insets are converted to CompatInsets up front; toString prints them for kind 12.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        _kind = 12
        _1 = CompatInsets.toCompatInsets(bounds.lowerBound)
        _2 = CompatInsets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Cancellation role: _1 is the handle flagged by cancelFuture and _2 the future it cancels; a
     * null future is rejected here through Preconditions.
     */
    constructor(handle: ScheduledHandle, future: ScheduledFuture<*>) {
        _kind = 8
        _1 = handle
        Preconditions.checkNotNull(future, "future")
        _2 = future
    }

    /**
     * Drag role: _2 is the DragState that emitUserInput drags, and _1 is a StateScope built over
     * that same state.
     */
    constructor(state: DragState) {
        _kind = 15
        _2 = state
        _1 = StateScope(state, 0)
    }

    /**
     * Only the matcher is stored; _2 starts null so that getLazyList builds its GroupValuesList on
     * first use.
     */
    constructor(matcher: Matcher, input: String) {
        _kind = 20
        _1 = matcher
    }

    /**
     * Sets a header on the HeadersBuilder in _2, replacing any earlier entries with the same name
     * regardless of case. Names must be non-empty and every name or value char must lie in
     * 0x20..0x7e, so tabs and non-ASCII chars throw IllegalArgumentException, as does a null
     * value.
     */
    fun addHeader(name: String, value: String?) {
        val builder = _2 as HeadersBuilder
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        name.forEachIndexed { i, c ->
            if (c.code <= '\u001f'.code || c.code >= '\u007f'.code) {
                throw IllegalArgumentException(String.format(
                    Locale.US, "Unexpected char %#04x at %d in header name: %s", c.code, i, name))
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        value.forEachIndexed { i, c ->
            if (c.code <= '\u001f'.code || c.code >= '\u007f'.code) {
                throw IllegalArgumentException(String.format(
                    Locale.US, "Unexpected char %#04x at %d in header value: %s", c.code, i, value))
            }
        }
        // namesAndValues is a flat list of name, value pairs, so i steps by 2 over names only.
        // After a match both entries are removed and i is moved back by 2, so the following +2
        // re-examines the same index, which now holds the next pair; a run of duplicates is
        // therefore all removed.
        var i = 0
        while (i < builder.namesAndValues.size) {
            if (name.equals(builder.namesAndValues[i] as String, ignoreCase = true)) {
                builder.namesAndValues.removeAt(i) // Remove name.
                builder.namesAndValues.removeAt(i) // Remove corresponding value.
                i -= 2
            }
            i += 2
        }
        builder.namesAndValues.add(name)
        // The stored value has leading and trailing chars at or below the space char trimmed; the
        // checks above already ran on the untrimmed value.
        builder.namesAndValues.add(value.trim { it <= ' ' })
    }

    /**
     * The handle is flagged cancelled before the future is cancelled; cancel(false) lets an
     * already running task finish rather than interrupting it.
     */
    fun cancelFuture() {
        val handle = _1 as ScheduledHandle
        handle.isCancelled = true
        val fut = _2 as ScheduledFuture<*>
        fut.cancel(false)
    }

    /**
     * Offers the element to the SendQueue in _1.
     */
    fun checkEntry(element: Any?) {
        val queue = _1 as SendQueue
        val closed = queue.offer(element) is ClosedMarker
    }

    /**
     * Clears only the first SparseIntArray of the kind 28 pair.
     */
    fun clearMap() {
        val arr = _1 as SparseIntArray
        arr.clear()
    }

    /**
     * Every log method checks this first, so messages are only built when the logger accepts the
     * stored level.
     */
    fun isLoggable(): Boolean {
        return (_1 as Logger).isLoggable(_2 as Level)
    }

    /**
     * Computes error-correction symbols in place: the first toEncode.size - ecBytes entries are
     * data, and the last ecBytes entries are overwritten with the remainder of the data polynomial
     * times x^ecBytes divided by the degree-ecBytes generator. Coefficients are stored highest
     * degree first. Throws IllegalArgumentException when ecBytes is 0 or leaves no data entries.
     */
    fun encode(ecBytes: Int, toEncode: IntArray) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val cachedGenerators = _2 as ArrayList<GenericGFPoly>
        val cachedCount = cachedGenerators.size
        val field = _1 as GenericGF
        // Generators up to degree ecBytes are built only once and then kept in _2, so later calls
        // with the same or a smaller ecBytes reuse them.
        if (ecBytes >= cachedCount) {
            var lastGenerator = ListUtils.getFromEnd(1, cachedGenerators) as GenericGFPoly
            var degree = cachedGenerators.size
            while (degree <= ecBytes) {
                // Multiply the last generator by (x + alpha^(degree - 1 + base))
                var factor = IntArray(2)
                factor[0] = 1
                // Each new generator is the previous one times (x + alpha^(degree - 1 +
                // generatorBase)). For example, from the seed [1] with ecBytes 2 the loop builds
                // degree 1 as [1, e(base)] and then degree 2 as that times [1, e(base + 1)], where
                // e is expTable.
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val length = 2 - firstNonZero
                        val trimmed = IntArray(length)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, length)
                        factor = trimmed
                    }
                }
                val polyField = lastGenerator.field
                if (polyField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val coefficients = lastGenerator.coefficients
                if (coefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = polyField.zero
                } else {
                    val length = coefficients.size
                    val otherLength = factor.size
                    val product = IntArray(length + otherLength - 1)
                    for (i in 0 until length) {
                        val coefficient = coefficients[i]
                        for (j in 0 until otherLength) {
                            // Field addition is XOR, so each partial product is XOR-ed into its
                            // slot: product[i + j] collects every coefficient pair whose degrees
                            // sum to that position.
                            product[i + j] = product[i + j] xor polyField.multiply(coefficient, factor[j])
                        }
                    }
                    lastGenerator = GenericGFPoly(polyField, product)
                }
                cachedGenerators.add(lastGenerator)
                degree++
            }
        }
        // Index ecBytes holds the degree-ecBytes generator, since index d always holds the
        // degree-d product.
        val generator = cachedGenerators[ecBytes]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Strip leading zero coefficients
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            // Leading zeros are dropped so that the polynomial's first coefficient is its real
            // leading term; all-zero data collapses to the single coefficient 0.
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val length = dataBytes - firstNonZero
                val trimmed = IntArray(length)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, length)
                infoCoefficients = trimmed
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        // Shift the data polynomial up by ecBytes
        val infoLength = infoCoefficients.size
        val shifted = IntArray(infoLength + ecBytes)
        for (i in 0 until infoLength) {
            // The first infoLength slots get the data coefficients and the ecBytes trailing zeros
            // shift the polynomial up by x^ecBytes, leaving room for the remainder.
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = GenericGFPoly(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val divisor = generator.coefficients
        if (divisor[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.getDegree()
        // Reads the generator's leading coefficient, which sits at index 0 once the degree is size
        // - 1.
        val leadingTerm = divisor[divisor.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        val log = field.logTable[leadingTerm]
        // In the field, alpha^(size - 1) is 1, so exp[size - 1 - log(a)] is the multiplicative
        // inverse of a; each step scales by it to cancel the remainder's leading term.
        val inverseLeadingTerm = field.expTable[field.size - log - 1]
        val zero = field.zero
        var quotient = zero
        var term: GenericGFPoly
        // Polynomial long division; the remainder holds the error correction bytes
        while (remainder.getDegree() >= generator.getDegree()) {
            val remainderCoefficients = remainder.coefficients
            if (remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.getDegree() - generator.getDegree()
            val remainderDegree = remainder.getDegree()
            // scale is the remainder's leading coefficient times the inverse of the generator's,
            // so scale times the generator has the same leading term as the remainder.
            val scale = field.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeadingTerm)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.field
            if (scale == 0) {
                term = generatorField.zero
            } else {
                val divisorLength = divisor.size
                // Padding the scaled generator with degreeDifference trailing zeros multiplies it
                // by x^degreeDifference, lining its leading term up with the remainder's.
                val product = IntArray(divisorLength + degreeDifference)
                for (i in 0 until divisorLength) {
                    product[i] = generatorField.multiply(divisor[i], scale)
                }
                term = GenericGFPoly(generatorField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GenericGFPoly
            if (scale == 0) {
                monomial = zero
            } else {
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                // degreeDifference was incremented above, so this array encodes scale times x to
                // the original degreeDifference.
                monomialCoefficients[0] = scale
                monomial = GenericGFPoly(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            // Subtracting the aligned term removes the remainder's leading term, so its degree
            // drops each step until it is below the generator's degree.
            remainder = remainder.addOrSubtract(term)
        }
        val coefficients = remainder.coefficients
        // The remainder may be shorter than ecBytes; it is written right-aligned after zero
        // padding. For example, with ecBytes 4 and a 3-coefficient remainder, toEncode[dataBytes]
        // becomes 0 and the 3 coefficients fill the last three slots.
        val numZeroCoefficients = ecBytes - coefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.size)
    }

    /**
     * Sends an event through the hit paths under the root in _2 and returns whether any node
     * reported it in either pass. When buildCache returns false, nothing is dispatched and the
     * result is false.
     */
    fun dispatchEvent(
        event: PointerEvent,
        handled: Boolean
    ): Boolean {
        val parent = _2 as HitNodeParent
        val root = _1 as RootCoordinates

        if (!parent.buildCache(event.changes as LongMap<*>, root, event, handled)) {
            return false
        }

        val listeners = parent.children
        val size = listeners.size

        // Main pass over every child, then the final pass
        var receiver = false
        if (size > 0) {
            val array = listeners.content
            var i = 0
            do {
                // The dispatch call comes before the OR, so every child is visited even after one
                // has returned true.
                receiver = (array[i] as HitNode).dispatchMainEventPass(event, handled) || receiver
                i++
            } while (i < size)
        }

        val capturedSize = listeners.size
        var capturingReceiver = false
        if (capturedSize > 0) {
            val internal = listeners.content
            var i = 0
            do {
                // The final pass runs over the children only after every child has had its main
                // pass.
                capturingReceiver = (internal[i] as HitNode).dispatchFinalEventPass(event) || capturingReceiver
                i++
            } while (i < capturedSize)
        }

        // Runs after both passes, so hit bookkeeping is cleaned up only once the whole event has
        // been delivered.
        parent.cleanUpHits(event)

        return capturingReceiver || receiver
    }

    /**
     * A status of 0 sends the font to the callback through the handler in _2; any other status is
     * posted on the same handler together with the callback instead.
     */
    fun postResult(info: FontResult) {
        val type = info.status
        val handler = _2 as Handler
        val callback = _1 as FontRequestCallback

        if (type == 0) {
            handler.post(TaggedRunnable(6, callback, info.font))
        } else {
            handler.post(com.google.android.material.datepicker.h_2(callback, type, 1))
        }
    }

    fun onRequestDummyGuard() = Unit

    /**
     * Forwards the dialog result, with the RequestData stored in _2, to the DialogLoginHandler in
     * _1.
     */
    override fun onRequest(data: Bundle?, e: SdkException?) {
        val handler: LoginHandler = _1 as DialogLoginHandler
        handler.onDialogComplete(_2 as RequestData, data, e)
    }

    /**
     * _2 caches the list, so every call after the first returns the same GroupValuesList instance.
     */
    fun getLazyList(): List<*> {
        // Created on first access
        if (_2 as GroupValuesList? == null) {
            _2 = GroupValuesList(this)
        }
        return _2 as GroupValuesList
    }

    /**
     * _1 and _2 are parallel arrays: the first index whose track type matches selects the output.
     * An unmatched type is logged and gets a DiscardingOutput.
     */
    fun getOutputForTrack(trackType: Int): SampleOutput {
        for (index in (_1 as IntArray).indices) {
            if (trackType == (_1 as IntArray)[index]) {
                return (_2 as Array<SampleBuffer>)[index]
            }
        }
        Diagnostics.warn("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DiscardingOutput()
    }

    /**
     * Makes the slot array in _1 able to hold index arg; empty slots hold -1.
     */
    fun ensureCapacity(arg: Int) {
        val internal = _1 as IntArray?
        if (internal == null) {
            // The first allocation has at least 11 slots; for example, arg 3 gives max(3, 10) + 1
            // = 11, and arg 20 gives 21.
            val created = IntArray(Math.max(arg, 10) + 1)
            _1 = created
            Arrays.fill(created, -1)
        } else if (arg >= internal.size) {
            var arraySize = internal.size
            // Doubles until index arg fits; for example, from 11 slots with arg 30 the size goes
            // 22 then 44.
            while (arraySize <= arg) {
                arraySize *= 2
            }
            val grown = IntArray(arraySize)
            _1 = grown
            System.arraycopy(internal, 0, grown, 0, internal.size)
            // New slots start out empty (-1)
            Arrays.fill(grown, internal.size, grown.size, -1)
        }
    }

    /**
     * Asks for insets to be re-applied on the delegate's subDecor before forwarding creation to
     * the wrapped callback in _1.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: MenuBuilder): Boolean {
        val delegate = _2 as CompatDelegate
        InsetsHelper.requestApplyInsets(delegate.subDecor)
        return (_1 as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Applies a batch of commands to the EditBuffer in _1 and returns a new TextValue, which is
     * also stored in _2 as the previous value for the next batch.
     */
    fun applyEdits(edits: List<*>): TextValue {
        var selectionOverride: SelectionRange? = null
        var lastCommand: EditCommand? = null
        try {
            val size = edits.size
            lastCommand = null
            for (i in 0 until size) {
                // lastCommand is set before each command runs, so if a command throws, the error
                // message can point at the one that failed.
                lastCommand = edits[i] as EditCommand
                lastCommand.applyTo(_1 as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((_1 as EditBuffer).gapBuffer as GapBuffer).length()
            val composition = (_1 as EditBuffer).composition().toString()
            val buffer = _1 as EditBuffer
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition="
                    + composition + ", selection="
                    + SelectionRange.describe(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):")
            builder.append('\n')
            // The batch is joined with a limit of 60 and formatted by a function given the failing
            // command; the original exception is kept as the cause.
            Joining.joinTo(edits, builder, TaggedFunction(12, lastCommand, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val text = ((_1 as EditBuffer).gapBuffer as GapBuffer).toString()
        val styled = StyledText(6, text, null)
        val buffer = _1 as EditBuffer
        val selection = TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)
        val range = SelectionRange(selection)
        // Keep the selection as is unless the previous one was reversed
        if (!SelectionRange.isReversed((_2 as TextValue).selection)) {
            selectionOverride = range
        }
        val finalSelection = if (selectionOverride != null) {
            selectionOverride.packedValue
        } else {
            // When the previous selection was reversed, the new one is re-packed with its larger
            // end first so it stays reversed; for example, a buffer selection of 2..5 becomes (5,
            // 2).
            TextRanges.pack(SelectionRange.getMax(selection), SelectionRange.getMin(selection))
        }
        val composition = (_1 as EditBuffer).composition()
        val finalRange = TextValue(styled, finalSelection, composition)
        _2 = finalRange
        return finalRange
    }

    fun putAttribute(
        key: AttributeKey,
        value: Any?
    ) {
        // The pending map is created lazily with room for one entry; as an IdentityHashMap it
        // matches keys by reference, not equals.
        var m: IdentityHashMap<AttributeKey, Any?>? = _2 as IdentityHashMap<AttributeKey, Any?>?
        if (m == null) {
            m = IdentityHashMap(1)
            _2 = m
        }
        m[key] = value
    }

    /**
     * Merges the pending map with the base Attributes and clears it, so a second call without new
     * puts returns the same Attributes.
     */
    fun build(): Attributes {
        val newData = _2 as IdentityHashMap<AttributeKey, Any?>?
        if (newData != null) {
            // Entries already set on the builder win over the base attributes
            for (entry in (_1 as Attributes).data.entries) {
                // Base entries are copied only for keys not already pending, so a value from
                // putAttribute replaces the base value for that key.
                if (!newData.containsKey(entry.key)) {
                    newData[entry.key as AttributeKey] = entry.value
                }
            }
            _1 = Attributes(newData)
            _2 = null
        }
        return _1 as Attributes
    }

    /**
     * Parses through the ManifestParser in _1, then copies the result with the list in _2 when
     * that list is non-null and non-empty; otherwise the parsed manifest is returned unchanged.
     */
    @Throws(IOException::class)
    override fun loadFromUri(
        uri: Uri,
        options: SourceStream?
    ): Any {
        val request = (_1 as ManifestParser).loadFromUri(uri, options) as FilterableManifest
        val transformations = _2 as List<*>?
        return if (transformations != null && transformations.isNotEmpty()) {
            request.copy(transformations) as FilterableManifest
        } else {
            request
        }
    }

    @Throws(IOException::class)
    override fun createCodec(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name = configuration.codecInfo.name
        var codec: AsyncCodecAdapter? = null
        var mediaCodec: MediaCodec? = null
        try {
            Diagnostics.beginSection("createCodec:$name")
            mediaCodec = MediaCodec.createByCodecName(name)
            val format = configuration.format
            val sdkInt = DeviceInfo.sdkInt
            var flags = 0
            val callback: BufferEnqueuer

            // Video on API 34+ uses an enqueuer without its own thread and flag 4
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && MimeTypeUtil.isVideo(format.sampleMimeType)) {
                callback = TaggedHolder(mediaCodec, 10)
                flags = 4
            } else {
                // Input buffers are queued on the thread from the queueing supplier in _2.
                callback = AsyncBufferEnqueuer(mediaCodec, (_2 as HandlerThreadSupplier).get() as HandlerThread)
            }
            // Codec callbacks run on the thread from the supplier in _1; the codec is then
            // configured with the computed flags.
            codec = AsyncCodecAdapter(mediaCodec, (_1 as HandlerThreadSupplier).get() as HandlerThread, callback)
            Diagnostics.endSection()
            AsyncCodecAdapter.initialize(codec, configuration.mediaFormat, configuration.surface,
                configuration.crypto, flags)
            return codec
        } catch (e: Exception) {
            // On failure, the adapter is released if it was built, which covers the codec it
            // wraps; otherwise only the raw MediaCodec is released, and the error is rethrown.
            if (codec == null) {
                mediaCodec?.release()
            } else {
                codec.release()
            }
            throw e
        }
    }

    /**
     * Bitmaps whose allocation size fits within the LRU cache's maximum go there. Larger ones are
     * removed from the LRU cache, so a stale copy cannot be served, and placed in the weak cache
     * in _1.
     */
    override fun putBitmap(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        extras: Map<String, Any>
    ) {
        val size = BitmapSizes.getBitmapAllocationSize(bitmap)
        val cache = _2 as BitmapLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, CachedBitmap(bitmap, extras, size))
        } else {
            cache.remove(key)
            (_1 as WeakMemoryCache).set(key, bitmap, extras, size)
        }
    }

    /**
     * Opens count empty slots at position, shifting later slots right; it does nothing when no
     * array exists yet or position is beyond its end.
     */
    fun insertSlots(position: Int, count: Int) {
        val internal = _1 as IntArray?
        if (internal == null || position >= internal.size) {
            return
        }

        // Grows the array so that index position + count exists, so the shift below has room.
        ensureCapacity(position + count)

        val grown = _1 as IntArray

        // Entries pushed past the end are dropped; for example, with 11 slots, position 2 and
        // count 3, slots 2..7 move to 5..10 and old slots 8..10 are lost.
        System.arraycopy(grown, position, grown, position + count, grown.size - position - count)
        Arrays.fill(_1 as IntArray, position, position + count, -1)

        val data = _2 as ArrayList<SpanItem>?
        if (data != null) {
            var i = data.size - 1
            while (i >= 0) {
                val node = data[i]
                // Span items at or after the insertion point move up by count so they keep
                // pointing at the same data.
                if (node.position >= position) {
                    node.position += count
                }
                i--
            }
        }
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: MenuBuilder): Boolean {
        return (_1 as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onActionItemClicked(parent: ActionMode, menu: MenuItem): Boolean {
        return (_1 as ActionModeCallback).onActionItemClicked(parent, menu)
    }

    /**
     * Removes numRemoved slots starting at slotToRemove, shifting later slots left; it does
     * nothing when no array exists yet or slotToRemove is beyond its end.
     */
    fun removeSlots(slotToRemove: Int, numRemoved: Int) {
        val internal = _1 as IntArray?
        if (internal == null || slotToRemove >= internal.size) {
            return
        }
        val newSlot = slotToRemove + numRemoved
        // Make sure the array covers the removed range
        ensureCapacity(newSlot)
        // Copy the elements beyond the removed range over the elements to be removed
        val src = _1 as IntArray
        // For example, with 11 slots, slotToRemove 2 and numRemoved 3, slots 5..10 move to 2..7,
        // and slots 8..10 are then set to -1.
        System.arraycopy(src, newSlot, src, slotToRemove, src.size - slotToRemove - numRemoved)
        // Then fill anything remaining at the end with the value we use for null
        Arrays.fill(src, src.size - numRemoved, src.size, -1)
        // Then shift or drop the full-span items
        val items = _2 as ArrayList<SpanItem>?
        if (items != null) {
            // Iterate backwards since we're removing elements from the list
            for (i in items.lastIndex downTo 0) {
                val item = items[i]
                if (item.position >= slotToRemove) {
                    if (item.position >= newSlot) {
                        // Items after the removed range move down
                        item.position -= numRemoved
                    } else {
                        // Items inside the removed range are dropped
                        items.removeAt(i)
                    }
                }
            }
        }
    }

    /**
     * Forwards to the wrapped callback first, then tears down the delegate's action-mode UI:
     * pending popup shows are removed, the action mode view fades to 0 alpha, and the listener
     * tagged 2 is attached.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (_1 as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = _2 as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            delegate.fadeAnim?.cancel()
            val alpha = ViewAnimations.animate(delegate.actionModeView)
            alpha.alpha(0f)
            delegate.fadeAnim = alpha
            alpha.setListener(TaggedAnimatorListener(this, 2))
        }
        (delegate.appCompatCallback as CompatCallback).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        InsetsHelper.requestApplyInsets(delegate.subDecor)
        delegate.refreshState()
    }

    /**
     * Marks every slot empty and drops the span item list, keeping the array's current size.
     */
    fun reset() {
        if (_1 as IntArray? != null) {
            Arrays.fill(_1 as IntArray, -1)
        }
        _2 = null
    }

    /**
     * Splits with the strategy in _2 and returns an unmodifiable list, so callers cannot change
     * the result.
     */
    fun splitToList(input: CharSequence): List<String> {
        val strategy = _2 as TaggedHolder
        val iterator = SplittingIterator(strategy, this, input)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * The message gives the stream id, end flag, declared length and at most the first 64 bytes of
     * data as hex.
     */
    fun logData(time: Int, id: Int, data: SegmentBuffer, length: Int, func: Boolean) {
        if (isLoggable()) {
            val message = com.google.protobuf.c0_2.x(time) +
                " DATA: streamId=$id endStream=$func length=$length bytes=" + describeBody(data)
            (_1 as Logger).log(_2 as Level, message)
        }
    }

    fun logGoAway(time: Int, lastGoodStreamId: Int, errorCode: ErrorCode?, debugData: ByteSequence) {
        if (isLoggable()) {
            val prefix = com.google.protobuf.c0_2.x(time)
            val code = errorCode.toString()
            val length = debugData.size()
            // The debug bytes are copied into a new SegmentBuffer so describeBody can format them.
            val result = SegmentBuffer()
            result.write(debugData)
            val message = prefix + " GO_AWAY: lastStreamId=$lastGoodStreamId errorCode=$code length=$length bytes=" +
                describeBody(result)
            (_1 as Logger).log(_2 as Level, message)
        }
    }

    fun logPing(time: Int, payload1: Long) {
        if (isLoggable()) {
            val message = com.google.protobuf.c0_2.x(time) + " PING: ack=false bytes=$payload1"
            (_1 as Logger).log(_2 as Level, message)
        }
    }

    fun logRstStream(time: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isLoggable()) {
            val message = com.google.protobuf.c0_2.x(time) + " RST_STREAM: streamId=$streamId errorCode=$errorCode"
            (_1 as Logger).log(_2 as Level, message)
        }
    }

    fun logSettings(time: Int, settings: Settings) {
        if (isLoggable()) {
            val builder = StringBuilder().append(com.google.protobuf.c0_2.x(time))
                .append(" SETTINGS: ack=false settings=")
            // An EnumMap prints its entries in SettingId declaration order; only settings whose
            // bit is set are included.
            val map = EnumMap<SettingId, Int>(SettingId::class.java)
            for (setting in SettingId.values()) {
                if (settings.isSet(setting.bit)) {
                    map[setting] = settings.values[setting.bit]
                }
            }
            val message = builder.append(map.toString()).toString()
            (_1 as Logger).log(_2 as Level, message)
        }
    }

    fun logWindowUpdate(time: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isLoggable()) {
            val message = com.google.protobuf.c0_2.x(time) +
                " WINDOW_UPDATE: streamId=$streamId windowSizeIncrement=$windowSizeIncrement"
            (_1 as Logger).log(_2 as Level, message)
        }
    }

    /**
     * Levels of 40 and up empty the LRU cache; levels 10 through 19 trim it to half its current
     * size; other levels change nothing.
     */
    override fun onTrimMemory(level: Int) {
        val cache = _2 as BitmapLruCache
        if (level >= 40) {
            cache.evictAll()
        } else if (level in 10..19) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    companion object {
        @JvmStatic
        fun forChar(c: Char): MultiHolder {
            val matcher = CharIsMatcher(c)
            // The swapping constructor puts CharMatchers.NONE in _1 and the TaggedHolder over the
            // char matcher in _2, where splitToList expects its strategy.
            return MultiHolder(TaggedHolder(matcher, 6), CharMatchers.NONE, false, 4)
        }

        @JvmStatic
        fun describeBody(body: SegmentBuffer): String {
            val size = body.size
            // Bodies of at most 64 bytes are fully shown as hex; longer ones show their first 64
            // bytes followed by "...".
            return if (size <= 64L) {
                body.readByteString().hex()
            } else {
                body.readByteString(Math.min(size, 64L).toInt()).hex() + "..."
            }
        }

        @JvmStatic
        fun createErrorResult(data: ImageRequest, throwable: Throwable): ErrorResult {
            // A NullRequestDataException prefers the request's fallback drawable and uses the
            // error drawable when there is no fallback; any other failure uses the error drawable.
            val drawable: Drawable? = if (throwable is NullRequestDataException) {
                val request = data.defaults
                request.fallback ?: request.error
            } else {
                data.defaults.error
            }
            return ErrorResult(drawable, data, throwable)
        }

        @JvmStatic
        fun countChunks(dataLength: Int, partitionId: Int): Int {
            var currentPartitionId = 0
            var elementCount = 0
            for (i in 0 until dataLength) {
                currentPartitionId++
                if (currentPartitionId == partitionId) {
                    currentPartitionId = 0
                    elementCount++
                } else if (currentPartitionId > partitionId) {
                    currentPartitionId = 1
                    elementCount++
                }
            }
            return if (currentPartitionId + 1 > partitionId) {
                elementCount + 1
            } else {
                elementCount
            }
        }
    }

    /**
     * Kind 7 returns the string held in _1; kinds 12 and 24 format their slots; every other kind
     * uses the default form.
     */
    override fun toString(): String {
        when (_kind) {
            7 -> return _1 as String
            12 -> return "Bounds{lower=${_1 as CompatInsets} upper=${_2 as CompatInsets}}"
            24 -> return "Request{url=${_1 as Url}}"
        }
        return super.toString()
    }

    /**
     * Collects from the upstream in _1 through a collector that wraps the downstream one with the
     * transform in _2.
     */
    override suspend fun collect(collector: ValueCollector) {
        (_1 as ValueStream).collect(TaggedCollector(2, collector, _2 as FlowTransform))
    }

    /**
     * Drags the DragState in _2 at UserInput priority, running the given block inside a
     * ScrollBlock.
     */
    override suspend fun emitUserInput(content: InputPriority, fromAgent: SuspendBlock) {
        (_2 as DragState).drag(InputPriority.UserInput, ScrollBlock(this, fromAgent, null))
    }

    /**
     * Looks up the LRU cache in _2 and repackages the hit as a MemoryCache.Value; a miss returns
     * null.
     */
    override fun getCached(key: MemoryCache.Key): MemoryCache.Value? {
        val cache = _2 as BitmapLruCache
        val value = cache[key] as CachedBitmap?
        return if (value != null) {
            MemoryCache.Value(value.bitmap, value.extras)
        } else {
            null
        }
    }

    fun buildRequest(data: ImageRequest, size: Size): Options {
        // Falls back to ARGB_8888 when a hardware config is requested but disallowed, or when the
        // service in _2 rejects hardware at this size, whatever config was requested.
        val config = if (data.bitmapConfig == Bitmap.Config.HARDWARE && !data.allowHardware ||
            !(_2 as HardwareBitmapService).allowHardware(size)) {
            Bitmap.Config.ARGB_8888
        } else {
            data.bitmapConfig
        }
        // When the callbacks report offline, the request's network policy is replaced by a fixed
        // value.
        val networkCachePolicy = if ((_1 as SystemCallbacks).isOnline) data.networkCachePolicy else 4
        val allowRgb565 = data.allowRgb565 && config != Bitmap.Config.ALPHA_8
        val undefined = UndefinedDimension.INSTANCE
        // The request's scale is used only when both dimensions are defined; otherwise the fixed
        // value 2 is used.
        val scale = if (size.width != undefined && size.height != undefined) data.scale else 2
        return Options(
            data.context, config, null, size, scale, Requests.allowInexactSize(data), allowRgb565,
            data.premultipliedAlpha, null, data.headers, data.tags, data.parameters, data.memoryCachePolicy,
            data.diskCachePolicy, networkCachePolicy
        )
    }

    /**
     * Adds the path of entities under the root in _2, reusing matching nodes along the existing
     * path and recording timeMillis in each node's pointerIds.
     */
    fun updateStates(timeMillis: Long, entities: List<*>) {
        var currentNode = _2 as HitNodeParent
        var isChained = true
        for (index in 0 until entities.size) {
            val entity = entities[index] as PointerInputNode
            // Reuse matching nodes along the existing path until the first miss
            if (isChained) {
                val children = currentNode.children
                var existingNode: HitNode? = null
                for (i in 0 until children.size) {
                    val candidate = children.content[i] as HitNode
                    if (candidate.modifierNode == entity) {
                        existingNode = candidate
                        break
                    }
                }
                if (existingNode != null) {
                    existingNode.isIn = true
                    existingNode.pointerIds.add(timeMillis)
                    currentNode = existingNode
                    continue
                }
                // After the first miss, all remaining entities become new nodes. For example, with
                // an existing path A→B and entities A, C, D: A is reused, C is added under A, and
                // D is added under the new C, even if a D exists elsewhere.
                isChained = false
            }
            // Each new node is appended to the current node's children and becomes the parent of
            // the next entity, so the new part of the path is a single chain.
            val newNode = HitNode(entity)
            newNode.pointerIds.add(timeMillis)
            currentNode.children.add(newNode)
            currentNode = newNode
        }
    }
}
