/*
 * Turns a subclass's true/false bar pattern into a scaled BitMatrix for a one-dimensional barcode,
 * and gathers unrelated static helpers in the companion. The helpers cover Compose wrappers for
 * async images, lazy lists, buttons and saveable state, plus index and range checks, duration
 * conversion and RSA key parsing and signature checks. They also cover a key fetch that waits on a
 * background task, ancestor elevation for a drawable and typeface style synthesis. Only encode
 * uses encodeContents and defaultMargin; the companion members share no state except the image
 * loader singleton.
 */
package barcode

import android.graphics.Typeface
import android.os.Build
import android.util.Base64
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentException
import app.billing.TaskRunnable
import buttons.ButtonLabel
import androidx.compose.ui.graphics.ColorFilter
import config.TimeoutConfig
import drawable.ElevatedDrawable
import drawable.SecondaryTimeoutConfig
import drawable.TimeoutConfigImpl
import durations.TimeScale
import com.google.zxing.EncodeHintType
import encoding.Writer
import factory.ImageLoaders
import font.FontData
import font.FontStyles
import font.FontSynthesis
import font.FontWeight
import font.TypefaceFactory
import androidx.compose.ui.geometry.Offset
import image.AsyncImageContent
import image.requirementMessage
import imagecompose.ImageLoaderLocals
import coil.ImageLoader
import imageloading.ImageLoaderSingleton
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.FixedPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import lazylayout.HolderRestoreLambda
import lazylayout.HolderSaveLambda
import lazylayout.SaveableStateHolder
import list.ListLayout
import material.ActionButton
import com.google.zxing.common.BitMatrix
import androidx.compose.ui.graphics.painter.Painter
import platform.LocalContext
import pointer.PointerSample
import points.offsetOf
import remember.rememberSaved
import coil.request.ImageRequest
import resources.loadPainter
import runtime.ProvideLocal
import saveable.LocalStateRegistry
import saver.StateSaver
import androidx.compose.ui.layout.ContentScale
import scroll.FlingBehavior
import scroll.ScrollBehaviors
import sdk.SdkSettings
import strings.loadString
import text.RegistryLambda
import androidx.compose.ui.Alignment
import ui.Alignments
import androidx.compose.ui.Modifier
import viewcompat.ElevationCompat

/**
 * This class renders out Code 1D barcodes as images.
 */
abstract class BarcodeWriter : Writer {

    /**
     * Quiet zone width used when the hints carry no MARGIN entry; subclasses may override the
     * default of 10.
     */
    open fun defaultMargin(): Int {
        return 10
    }

    /**
     * Scales the pattern to a fixed 200-pixel height and a width of at least 200, and ignores
     * format. Example: a 67-module pattern with margin 10 gives fullWidth 77 and outputWidth 200.
     * It then gives multiple 200/77 = 2 and leftPadding (200 − 134)/2 = 33, so each black module
     * fills a 2-pixel column starting at x = 33.
     */
    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>): BitMatrix {
        // Empty input is rejected before any subclass encoding runs.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        val quietZone = defaultMargin()
        val margin = if (hints.containsKey(EncodeHintType.MARGIN)) {
            // The hint value is read through toString().toInt(), so a non-numeric value throws
            // NumberFormatException.
            hints[EncodeHintType.MARGIN].toString().toInt()
        } else {
            quietZone
        }
        val code = encodeContents(contents)
        val inputWidth = code.size
        val fullWidth = margin + inputWidth
        // Narrow patterns are padded out to 200 pixels; wider ones keep fullWidth and end up with
        // a multiple of 1.
        val outputWidth = Math.max(200, fullWidth)
        val outputHeight = Math.max(1, 200)
        // Integer division floors, and the pixels left over are split evenly to each side by
        // leftPadding.
        val multiple = outputWidth / fullWidth
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        while (inputX < inputWidth) {
            // Only black modules are painted; white modules just advance leftPadding over the
            // cleared matrix.
            if (code[inputX]) {
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * @param contents The contents to encode to a boolean array of black/white
     * @return a `boolean[]` of horizontal pixels (`false` = white, `true`
     * = black)
     */
    abstract fun encodeContents(contents: String): BooleanArray

    abstract fun configFor(contents: String): TimeoutConfig

    companion object Companion {

        /**
         * Resolves an ImageLoader and hands every argument unchanged to AsyncImageContent. If no
         * error painter is given, fallback defaults to error.
         */
        @Composable
        @JvmStatic
        fun drawBarcode(
            model: ImageRequest,
            contentDescription: String?,
            modifier: Modifier,
            placeholder: Painter?,
            error: Painter?,
            fallback: Painter? = error,
            onLoading: ((Any?) -> Unit)? = null,
            onSuccess: ((Any?) -> Unit)? = null,
            onError: ((Any?) -> Unit)? = null,
            alignment: Alignment = Alignments.center,
            contentScale: ContentScale,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null,
            filterQuality: Int = 1
        ) {
            // Use the provided loader, else the lazily created shared one
            var imageLoader: ImageLoader? = ImageLoaderLocals.localImageLoader.current
            // A loader from the composition local wins; the shared singleton is used only when
            // none is provided.
            if (imageLoader == null) {
                val context = LocalContext.current
                imageLoader = ImageLoaderSingleton.instance
                if (imageLoader == null) {
                    // The second check under the lock keeps racing callers from each creating and
                    // storing a separate loader.
                    imageLoader = synchronized(ImageLoaderSingleton.lock) {
                        ImageLoaderSingleton.instance ?: run {
                            context.applicationContext
                            val created = ImageLoaders.create(context)
                            ImageLoaderSingleton.instance = created
                            created
                        }
                    }
                }
            }
            AsyncImageContent(
                model, contentDescription, imageLoader, modifier, placeholder,
                error, fallback, onLoading, onSuccess, onError,
                alignment, contentScale, alpha, colorFilter, filterQuality
            )
        }

        /**
         * Differs from drawBarcodeFilled only in passing true, not false, as ListLayout's fifth
         * argument. It also forwards the vertical arrangement and horizontal alignment instead of
         * the other pair.
         */
        @Composable
        @JvmStatic
        fun drawBarcodeText(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = FixedPadding(0f, 0f, 0f, 0f),
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical = Arrangements.top,
            horizontalAlignment: Alignment.Horizontal = Alignments.start,
            flingBehavior: FlingBehavior = ScrollBehaviors.defaultFling(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit
        ) {
            ListLayout(
                modifier, state, contentPadding, reverseLayout, true, flingBehavior, userScrollEnabled,
                horizontalAlignment = horizontalAlignment,
                verticalArrangement = verticalArrangement,
                content = content
            )
        }

        /**
         * Counterpart of drawBarcodeText that passes false and forwards the horizontal arrangement
         * and vertical alignment.
         */
        @Composable
        @JvmStatic
        fun drawBarcodeFilled(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = FixedPadding(0f, 0f, 0f, 0f),
            reverseLayout: Boolean = false,
            horizontalArrangement: Arrangement.Horizontal,
            verticalAlignment: Alignment.Vertical = Alignments.top,
            flingBehavior: FlingBehavior = ScrollBehaviors.defaultFling(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit
        ) {
            ListLayout(
                modifier, state, contentPadding, reverseLayout, false, flingBehavior, userScrollEnabled,
                verticalAlignment = verticalAlignment,
                horizontalArrangement = horizontalArrangement,
                content = content
            )
        }

        /**
         * Remembers a SaveableStateHolder keyed on the current registry, restoring it through the
         * StateSaver pair. It then provides that holder as LocalStateRegistry while content runs,
         * so nested composables see the holder, not the outer registry.
         */
        @Composable
        @JvmStatic
        fun provideBarcodeContext(content: @Composable (SaveableStateHolder) -> Unit) {
            val registry = LocalStateRegistry.current
            // The cast throws ClassCastException if the remembered value is not a
            // SaveableStateHolder.
            val holder = rememberSaved(
                registry,
                saver = StateSaver(HolderSaveLambda.instance, HolderRestoreLambda(registry, 1)),
                init = RegistryLambda(registry, 4)
            ) as SaveableStateHolder
            ProvideLocal(LocalStateRegistry.provides(holder)) {
                content(holder)
            }
        }

        @Composable
        @JvmStatic
        fun drawBarcodeButton(
            modifier: Modifier,
            icon: androidx.compose.ui.graphics.painter.Painter?,
            text: String,
            enabled: Boolean,
            onClick: () -> Unit
        ) {
            // All optional ActionButton parameters are passed as null; the label is built from the
            // icon and text.
            ActionButton(onClick, modifier, enabled, null, null, null, null, null, null) {
                ButtonLabel(icon, text)
            }
        }

        @Composable
        @JvmStatic
        fun drawBarcodeSized(
            modifier: Modifier = Modifier.fillMaxWidth(),
            iconRes: Int? = null,
            textRes: Int,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // A null iconRes yields no icon; otherwise the painter is loaded from the resource id.
            val icon = if (iconRes == null) null else loadPainter(iconRes)
            drawBarcodeButton(modifier, icon, loadString(textRes), enabled, onClick)
        }

        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Writes alternating runs of black and white into [ba] starting at [toIndex],
         * beginning with [initialBlack], and returns the summed run lengths.
         */
        @JvmStatic
        fun fillRuns(ba: BooleanArray, toIndex: Int, runs: IntArray, initialBlack: Boolean): Int {
            // Writing begins at toIndex, which is a start position despite its name. Example: runs
            // [2,1,3] from index 5 with initialBlack true set 5–6 true, 7 false and 8–10 true, and
            // return 6. The array must have room for the total, or an
            // ArrayIndexOutOfBoundsException is thrown mid-write.
            var j = toIndex
            var currentBlack = initialBlack
            var total = 0
            var i = 0
            val int = runs.size
            while (i < int) {
                for (jj in 0 until runs[i])
                    ba[j++] = currentBlack
                total += runs[i]
                i++
                currentBlack = currentBlack.not()
            }

            return total
        }

        @JvmStatic
        fun isDistanceUniform(distances: ArrayList<PointerSample>): Boolean {
            // With fewer than two samples there is no movement to compare, so the result is true.
            if (distances.size < 2) {
                return true
            }
            // Each pair of neighbouring samples contributes the absolute x and y difference of
            // their latest positions.
            val deltas = distances.zipWithNext { previous, current ->
                offsetOf(
                    Math.abs(previous.latest().position().x - current.latest().position().x),
                    Math.abs(previous.latest().position().y - current.latest().position().y)
                )
            }
            val total = deltas.reduce { sum, delta -> sum + delta }
            // Returns true when total vertical travel is less than horizontal travel. Example:
            // samples at (0,0), (10,2) and (20,3) sum to (20,3), giving true.
            return total.y < total.x
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkIndexInclusive(index: Int, size: Int) {
            if (index !in 0..size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun convertDuration(
            duration: Double,
            sourceUnit: TimeScale,
            targetUnit: TimeScale
        ): Double {
            // Counts how many target units one source unit holds, truncated by TimeUnit.convert.
            val result = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
            // A zero count means the target unit is larger, so the method divides by the source
            // units per target unit instead, keeping the fraction. Example: 1500.0 ms to seconds
            // gives 0, then divides by 1000 to return 1.5. Seconds to milliseconds instead
            // multiplies by 1000.
            return if (result > 0) duration * result else duration / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
        }

        @JvmStatic
        fun convertDurationLong(
            value: Long,
            sourceUnit: TimeScale,
            targetUnit: TimeScale
        ): Long {
            // Uses TimeUnit's truncating conversion, so 1500 ms becomes 1 second; TimeUnit
            // saturates at Long.MAX_VALUE or Long.MIN_VALUE rather than overflowing.
            return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun checkToIndex(index: Int, size: Int) {
            if (index > size) {
                throw IndexOutOfBoundsException(
                    "toIndex ($index) is greater than size ($size)."
                )
            }
        }

        @JvmStatic
        fun createWriterForType(methodType: Int): TimeoutConfig {
            return when (methodType) {
                0 -> TimeoutConfigImpl()
                1 -> SecondaryTimeoutConfig()
                else -> {
                    TimeoutConfigImpl()
                }
            }
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(pubKeyString: String): PublicKey {
            // Removes newlines and the PEM header and footer so only the base64 body is left to
            // decode.
            val cleanedKey = pubKeyString.replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val publicKeyBytes = Base64.decode(cleanedKey, Base64.DEFAULT)
            // The decoded bytes are read as an X.509 SubjectPublicKeyInfo structure; bytes that
            // are not a valid RSA key make generatePublic throw InvalidKeySpecException.
            val keySpec = X509EncodedKeySpec(publicKeyBytes)

            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchPublicKeyById(kid: String): String? {
            val host = Intrinsics.stringPlus("www.", SdkSettings.domain)
            val keyUrl = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val resultRef: Ref.ObjectRef<String?> = Ref.ObjectRef()

            // Execute on background thread
            SdkSettings.executor().execute(TaskRunnable(keyUrl, resultRef, kid, lock, condition, 3))

            // Wait for result with timeout
            lock.withLock {
                // Blocks the caller for at most 5000 ms; the await result is ignored, so the
                // method goes on to return either way.
                condition.await(5000, TimeUnit.MILLISECONDS)
            }

            // Returns whatever the holder contains when the wait ends, which is null if nothing
            // has been stored.
            return resultRef.element
        }

        @JvmStatic
        fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
            // Verifies an RSA signature with SHA-256 over the UTF-8 bytes of data. The signature
            // itself is decoded as URL-safe base64.
            return try {
                val verifier = Signature.getInstance("SHA256withRSA")
                verifier.initVerify(publicKey)
                val dataBytes = data.toByteArray(Charsets.UTF_8)
                verifier.update(dataBytes)
                val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
                verifier.verify(signatureBytes)
            } catch (e: Exception) {
                // Any exception, such as a malformed signature string or an unusable key, is
                // reported as a failed check instead of thrown.
                false
            }
        }

        /**
         * Sums the elevations of all ancestor views and stores it on the drawable
         * when its elevation overlay is enabled.
         */
        @JvmStatic
        fun updateAncestorOffset(
            view: View,
            state: ElevatedDrawable
        ) {
            // The ancestor walk runs only when the drawable's overlay exists and is enabled.
            val overlay = state.state.overlay
            if (overlay != null && overlay.enabled) {
                var ancestorOffset = 0f
                var ancestor = view.parent
                // Stops at the first parent that is not a View, so only the View ancestors'
                // elevations are summed.
                while (ancestor is View) {
                    ancestorOffset += ElevationCompat.elevation(ancestor)
                    ancestor = ancestor.parent
                }
                val c = state.state
                // The drawable's elevation is refreshed only when the sum actually changes, which
                // avoids repeated refreshes on unchanged layouts.
                if (c.parentElevation != ancestorOffset) {
                    c.parentElevation = ancestorOffset
                    state.refreshElevation()
                }
            }
        }

        @JvmStatic
        fun resolveTypeface(
            synthesis: Int,
            typeface: Any,
            font: FontData,
            requestedWeight: FontWeight,
            requestedStyle: Int
        ): Any {

            // Values that are not platform Typeface instances are returned untouched.
            if (typeface !is Typeface) {
                return typeface
            }

            // Bold is synthesized only when synthesis flag 1 or 2 matches and the requested weight
            // differs from the font's. The requested weight must also be at or above the bold
            // threshold, with the font's own weight below it.
            val bold = (FontSynthesis.matches(synthesis, 1) || FontSynthesis.matches(synthesis, 2)) &&
                font.weight != requestedWeight &&
                requestedWeight.compareTo(FontWeight.boldThreshold) >= 0 &&
                font.weight.value < FontWeight.boldThreshold.value
            // Italic is synthesized when synthesis flag 1 or 3 matches and the requested style
            // does not match the font's style.
            val italic = (FontSynthesis.matches(synthesis, 1) || FontSynthesis.matches(synthesis, 3)) &&
                !FontStyles.matches(requestedStyle, font.style)
            if (!italic && !bold) {
                return typeface
            }
            // Below API 28, Typeface.create takes only style constants, so the exact weight is
            // lost and bold is all-or-nothing.
            if (Build.VERSION.SDK_INT < 28) {
                // Only the basic bold and italic styles can be synthesized here
                val fakeStyle = italic && FontStyles.matches(requestedStyle, 1)

                val typefaceStyle = if (fakeStyle && bold) {
                    Typeface.BOLD_ITALIC
                } else if (bold) {
                    Typeface.BOLD
                } else if (fakeStyle) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
                return Typeface.create(typeface, typefaceStyle)
            }
            // From API 28, the exact requested weight is used when bold is synthesized; otherwise
            // the font keeps its own weight.
            val weight = if (bold) requestedWeight.value else font.weight.value

            // Italic follows the request when it is synthesized; otherwise it keeps the font's own
            // style.
            val isItalic = if (italic) {
                FontStyles.matches(requestedStyle, 1)
            } else {
                FontStyles.matches(font.style, 1)
            }

            return TypefaceFactory.instance.create(typeface, weight, isItalic)
        }

        @JvmStatic
        fun requireCondition(value: Any?, message: String, condition: Boolean) {
            // When condition is false, this throws a FragmentException whose message is built from
            // message and value; when true, it does nothing.
            if (!condition) {
                throw FragmentException(requirementMessage(message, value), 2)
            }
        }
    }
}
