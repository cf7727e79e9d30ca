/*
 * Bundles many small zero-argument functions into one class, picking the body by the selector
 * given at construction and casting the captured object to whatever that branch needs. Most
 * branches are one-line lookups or factory calls. A few do real work: one turns a class loader's
 * classpath into file-system roots by parsing jar central directories, and another decodes an
 * image with sampling, density scaling and EXIF orientation. Other branches reset layout nodes,
 * toggle or bump snapshot state, group composition key infos, and resume a recomposer frame
 * awaiter. Each instance holds one immutable captured value and can be invoked repeatedly.
 */
package app.thunk

import app.compose.SwitchLambda2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.compose.lambdas.Icons
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import app.ui.scaffold.SheetStateHolder
import androidx.lifecycle.ViewModelStoreOwner
import androidx.activity.result.ActivityResultLauncher
import coil.request.DefaultRequestOptions
import coil.decode.ResourceMetadata
import coil.decode.DecodeResult
import org.koin.core.parameter.ParametersHolder

// kotlin lambda switch pattern
class SwitchLambda(@JvmField val captured: Any?, @JvmField val selector: Int) :
    kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Each selector value fixes which branch runs and which type captured must have. A mismatched
     * object fails at the Kotlin cast with ClassCastException. Any selector outside 0 to 28 falls
     * into the final branch, which treats captured as a ComputedNode.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // Builds a WordIterator from two sources: the locale comes from the paragraph
                // intrinsics' text paint, and the text comes from the underlying layout. The
                // paragraph's intrinsics and textLayout must therefore both be of the cast types.
                val paragraph = captured as TextParagraph
                val locale = (paragraph.intrinsics as i2.ParagraphIntrinsics).textPaint.textLocale
                val text = (paragraph.textLayout as b2.TextLayout).layout.text
                c2.WordIterator(locale, text)
            }

            1 -> b2.LayoutHelper((captured as b2.TextLayout).layout)
            2 -> {
                // Builds an open polymorphic descriptor with no element descriptors. It uses a
                // SwitchLambda2 with selector 4 as the builder, then wraps the result in a
                // ContextDescriptor tied to the serializer's base class.
                val serializer = captured as bl.PolymorphicSerializer
                val descriptor = kd.Factories.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    dl.PolymorphicKind.OPEN,
                    arrayOf<dl.SerialDescriptor>(),
                    SwitchLambda2(4, serializer),
                )
                dl.ContextDescriptor(descriptor, serializer.baseClass)
            }
            // Evaluates only the first element of the list. An empty list throws
            // IndexOutOfBoundsException.
            3 -> ((captured as ArrayList<*>)[0] as jk.Element).evaluate()
            4 -> Icons(captured as v0.IconState, qj.EmptyCollection.INSTANCE)
            5 -> (captured as app.compose.painter.ImageLoaderHost).lazyDefaults.value as DefaultRequestOptions
            6 -> {
                val descriptor = captured as dl.SerialDescriptorImpl
                // The hash code combines the descriptor with its type parameter descriptors, so
                // descriptors that differ only in type parameters hash apart.
                fl.DescriptorUtils.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors)
            }
            7 -> {
                // Collects classpath roots as pairs of file system and root path. Directory roots
                // are found through the empty resource name, and jar roots are found through each
                // jar's manifest.
                val loader = captured as ClassLoader
                // Plain directories on the classpath.
                val fileRoots = ArrayList<Any>()
                for (url in Collections.list(loader.getResources(""))) {
                    // Only file URLs are kept. A directory root served under any other protocol
                    // yields null and is dropped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(cm.FileSystems.SYSTEM, j9.PathConverters.toPath(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }

                // Jars found through their manifests, each opened as a zip file system.
                val jarRoots = ArrayList<Any>()
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val text = url.toString()
                    var root: Any? = null
                    if (lk.TextUtils.startsWith(text, "jar:file:", false)) {
                        // Separator marks the '!' that ends the jar path inside a jar URL. When it
                        // is -1, the manifest URL is skipped and no root is added.
                        val separator = lk.TextUtils.lastIndexOf(6, text, "!")
                        if (separator != -1) {
                            // Dropping the first four characters removes the "jar:" prefix. For
                            // example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" yields
                            // "file:/a/b.jar", which is then turned into a File path.
                            val jarPath = j9.PathConverters.toPath(File(URI.create(text.substring(4, separator))))
                            val fileSystem = cm.FileSystems.SYSTEM
                            // The handle is closed by use once the central directory has been
                            // read, so every read below must finish inside this block.
                            val zipFileSystem = fileSystem.openReadOnly(jarPath).use { handle ->
                                var scanOffset = handle.size() - 22
                                // A file shorter than 22 bytes cannot hold the minimal end record,
                                // so it is rejected before any scanning.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The backward scan is bounded to 65536 bytes before the first
                                // candidate. For example, with a 100-byte file the scan starts at
                                // offset 78 and stops at 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                // Scan backwards for the end of central directory signature.
                                var eocdSource = billing.purchase.OkioBuffers.buffer(handle.source(scanOffset))
                                while (true) {
                                    try {
                                        // A match leaves eocdSource positioned just past the
                                        // signature, ready for the record fields read below.
                                        if (eocdSource.readIntLe() == 101010256) {
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        eocdSource.close()
                                        throw e
                                    }
                                    // Each failed candidate closes its source and reopens one byte
                                    // earlier. Throwing before the next open keeps an exhausted
                                    // scan from leaking a source.
                                    eocdSource.close()
                                    scanOffset -= 1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                    eocdSource = billing.purchase.OkioBuffers.buffer(handle.source(scanOffset))
                                }
                                var commentLength = 0
                                var record = try {
                                    val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                    val centralDirectoryDisk = eocdSource.readShortLe().toInt() and 0xffff
                                    val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                    // Archives spread over several disks are rejected. The entry
                                    // count on this disk must equal the total, and both disk
                                    // numbers must be zero.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size, which this code does not
                                    // use.
                                    eocdSource.skip(4L)
                                    // Masks the signed 32-bit read to unsigned. For example, a
                                    // stored value read as -1 becomes 4294967295.
                                    val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                    commentLength = eocdSource.readShortLe().toInt() and 0xffff
                                    val eocd = dm.EocdRecord(entryCount, centralDirectoryOffset, commentLength)
                                    // The archive comment is read and discarded, which only
                                    // advances the source.
                                    eocdSource.readUtf8(commentLength.toLong())
                                    eocd
                                } catch (e: Throwable) {
                                    eocdSource.close()
                                    throw e
                                }
                                eocdSource.close()

                                // A zip64 locator, if present, replaces the record.
                                val locatorOffset = scanOffset - 20
                                if (locatorOffset > 0L) {
                                    billing.purchase.OkioBuffers.buffer(handle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val zip64Disk = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The locator must report exactly one disk, with the
                                            // zip64 record on disk 0. Otherwise the archive is
                                            // treated as spanned.
                                            if (locator.readIntLe() != 1 || zip64Disk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            billing.purchase.OkioBuffers.buffer(handle.source(zip64RecordOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + dm.ZipFiles.hexString(101075792) +
                                                            " but was " + dm.ZipFiles.hexString(signature)
                                                    )
                                                }
                                                // Skips the record size and the two version fields
                                                // to reach the disk numbers.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val centralDirectoryDisk = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                // Same spanning rule as the plain record, applied to
                                                // the 64-bit entry counts.
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.readLongLe()
                                                // The comment length carries over from the plain
                                                // record, since the zip64 record replaces only the
                                                // count and the directory offset.
                                                record = dm.EocdRecord(entryCount, centralDirectoryOffset, commentLength)
                                            }
                                        }
                                    }
                                }

                                val centralDirectoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<dm.ZipEntry>()
                                billing.purchase.OkioBuffers.buffer(handle.source(centralDirectoryOffset)).use { directory ->
                                    val count = record.entryCount
                                    var index = 0L
                                    while (index < count) {
                                        val entry = dm.ZipFiles.readEntry(directory)
                                        // Every entry's local header must lie before the central
                                        // directory. Otherwise the archive is rejected as
                                        // malformed.
                                        if (entry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries whose canonical path fails keepPath are read but
                                        // left out of the index. The loop still counts them, so
                                        // the directory stays in step.
                                        if (xf.PathFilters.keepPath(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                // The zip file system is built from the jar path, the system file
                                // system and the index of kept entries, not from the open handle.
                                cm.ZipFileSystem(jarPath, fileSystem, dm.ZipFiles.buildIndex(entries))
                            }
                            root = Pair(zipFileSystem, dm.ResourceFileSystem.ROOT)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Combines the two lists with the jar roots passed first and the directory roots
                // second.
                qj.CollectionUtils.plus(jarRoots, fileRoots)
            }
            8 -> x7.ContextFactory.create(captured as Context)

            9 -> {
                // Decodes the captured decoder's source in three reads of one buffered stream. The
                // first read gets the bounds and mime type, an optional second reads EXIF, and the
                // third decodes the full image. The first two work on peek() copies, so the final
                // decode still starts at the beginning.
                val options = BitmapFactory.Options()
                val decoder = captured as eb.BitmapDecoder
                val imageSource = decoder.source
                val safeSource = eb.ExceptionCatchingSource(imageSource.openSource())
                val bufferedSource = billing.purchase.OkioBuffers.buffer(safeSource)

                // First pass only reads the bounds and the mime type.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(cm.SourceInputStream(bufferedSource.peek()), null, options)
                // BitmapFactory can fail without throwing when reading fails. Any exception
                // recorded by the wrapping source is therefore rethrown after each pass.
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                val policy = w.EnumOrdinals.ordinal(decoder.orientationPolicy)
                // Policy ordinal 0 never reads EXIF. Ordinal 1 reads it only for mime types in the
                // supported set. Ordinal 2 always reads it. A null mime type under policy 1 means
                // no orientation change.
                val exifInfo = when (policy) {
                    0 -> eb.ExifInfo.NONE
                    1, 2 -> if (policy == 1 && (mimeType == null || !eb.ExifSupport.MIME_TYPES.contains(mimeType))) {
                        eb.ExifInfo.NONE
                    } else {
                        val exif = d4.ExifMetadata(eb.ExifStream(cm.SourceInputStream(bufferedSource.peek())))
                        val orientation = exif.orientation()
                        // These are the EXIF orientation values that include a mirror, so they set
                        // the horizontal flip used later.
                        val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        eb.ExifInfo(flipped, exif.rotationDegrees())
                    }
                    else -> throw androidx.fragment.app.c0_2(6)
                }
                safeSource.exception?.let { throw it }

                options.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotation = exifInfo.rotationDegrees
                var config = decodeOptions.config
                val flipped = exifInfo.isFlipped
                // A flip or rotation redraws the bitmap on a software Canvas, which cannot take
                // hardware bitmaps. A null or HARDWARE config is therefore forced to ARGB_8888 in
                // that case.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only for JPEG sources, which carry no alpha, and only when
                // ARGB_8888 was the chosen config.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps that depth, unless a hardware
                // config was requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at original size uses density scaling from the resource's
                // density to the display's, with no sampling.
                if (metadata is ResourceMetadata && size == app.layout.size.Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // Unknown bounds, where either side is zero or less, skip all size math and
                    // decode unsampled and unscaled.
                    if (outWidth > 0 && outHeight > 0) {
                        val rotated = rotation == 90 || rotation == 270
                        val srcWidth = if (rotated) outHeight else outWidth
                        val srcHeight = if (rotated) outWidth else outHeight
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == app.layout.size.Size.ORIGINAL) srcWidth else pb.SizeUtils.toPx(size.width, scale)
                        val dstHeight = if (size == app.layout.size.Size.ORIGINAL) srcHeight else pb.SizeUtils.toPx(size.height, scale)
                        // Example: a 4000x3000 source with a 1000x1000 target gives width ratio
                        // highestOneBit(4)=4 and height ratio highestOneBit(3)=2. Scale ordinal 0
                        // picks 2, and ordinal 1 picks 4.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        // Sample size is a power of two; the rest of the scaling goes through the densities.
                        var sampleSize = when (w.EnumOrdinals.ordinal(scale)) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw androidx.fragment.app.c0_2(6)
                        }
                        // A target larger than the source makes the integer ratios 0. The sample
                        // size is then clamped to 1, so the image is not subsampled.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // These ratios compare the target to the sampled size. Continuing the
                        // example with sample 2 gives 1000/2000=0.5 and 1000/1500≈0.667, and
                        // ordinal 0 takes the larger, 0.667. With sample 4, ordinal 1 gets
                        // min(1.0, 1.333)=1.0, so no scaling is needed.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var multiplier = when (w.EnumOrdinals.ordinal(scale)) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw androidx.fragment.app.c0_2(6)
                        }
                        // With allowInexactSize, the image is never scaled up, and the caller gets
                        // the sampled size instead.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val unscaled = multiplier == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                // Scaling uses the ratio of target to source density, with
                                // Int.MAX_VALUE on one side for precision. For example, a
                                // multiplier of 0.5 gives inDensity 2147483647 and inTargetDensity
                                // 1073741824.
                                options.inDensity = ek.MathUtils.roundToInt(Int.MAX_VALUE / multiplier)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = ek.MathUtils.roundToInt(Int.MAX_VALUE * multiplier)
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // The full decode consumes the buffered source, and use closes it afterwards.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(cm.SourceInputStream(it), null, options)
                }
                safeSource.exception?.let { throw it }
                // A null bitmap with no recorded exception means the bytes were not a decodable
                // image.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap is tagged with the display density taken from the decode options'
                // context resources.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // The flip is applied first, then the rotation, both about the bitmap centre. The
                // result is shifted so its bounding box starts at the origin.
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    // Example: rotating a 400x300 bitmap by 90 degrees about (200,150) maps its
                    // bounds to left 50, top -50. The matrix is then translated by (-50, 50).
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // Quarter turns swap width and height, so a 400x300 bitmap is drawn into a
                    // 300x400 output.
                    val output = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(output).drawBitmap(bitmap, matrix, eb.BitmapPaints.PAINT)
                    // The unrotated bitmap is recycled right after drawing. Only the output bitmap
                    // is kept.
                    bitmap.recycle()
                    bitmap = output
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The result is flagged as sampled whenever the image was subsampled or
                // density-scaled.
                DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            10 -> {
                val serializer = captured as fl.ObjectSerializer
                // Builds the descriptor for Unit as an object kind with no elements. A
                // SwitchLambda2 with selector 15 acts as the builder.
                kd.Factories.buildSerialDescriptor(
                    "kotlin.Unit",
                    dl.StructureKind.OBJECT,
                    arrayOf<dl.SerialDescriptor>(),
                    SwitchLambda2(15, serializer),
                )
            }
            11 -> (captured as app.util.FieldState).snapshot()
            12 -> app.util.ScrollerPosition(captured as y.Orientation, 0.0f)
            // Looks up the input method manager through the view's context, using the service name
            // "input_method".
            13 -> ((captured as app.media.InputMethodAccess).view as View).context
                .getSystemService("input_method") as InputMethodManager
            // The connection is created with fullEditor false on the host's view.
            14 -> BaseInputConnection((captured as g2.InputServiceHost).view, false)
            15 -> {
                val node = captured as h0.ResettableNode
                // Clears the node's state and then asks its layout node to remeasure, relayout and
                // redraw. Each call requires a layout node to be attached. Always returns true.
                node.state.value = null
                s1.NodeUtils.requireLayoutNode(node).requestRemeasure()
                s1.NodeUtils.requireLayoutNode(node).requestRelayout()
                s1.NodeUtils.invalidateDraw(node)
                true
            }
            16 -> {
                val node = captured as h0.ResettableLayoutNode
                // Same reset sequence as the selector 15 branch, applied to a
                // ResettableLayoutNode.
                node.state.value = null
                s1.NodeUtils.requireLayoutNode(node).requestRemeasure()
                s1.NodeUtils.requireLayoutNode(node).requestRelayout()
                s1.NodeUtils.invalidateDraw(node)
                true
            }
            17 -> {
                val node = captured as h1.CounterNode
                val expected = node.expectedValue
                val counter = node.counter
                // Increments only while the counter still equals the node's expected value.
                // Repeated invocations for the same expected value therefore raise it at most
                // once.
                if (expected == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            18 -> h4.HostHelpers.resolve(captured as ViewModelStoreOwner)
            19 -> kd.Factories.fromValue((captured as i0.ValueSource).current())
            20 -> {
                val toggle = captured as j0.ToggleState
                // Inverts the stored Boolean. A non-Boolean value fails the cast.
                val toggled = !(toggle.checked.value as Boolean)
                toggle.checked.value = toggled
                Unit
            }
            21 -> {
                val density = (captured as SheetStateHolder).density
                    ?: throw IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?")
                // Fails with a message when the sheet state has no density yet. Otherwise it
                // converts 125 through that density.
                density.toPixels(125)
            }
            22 -> {
                val span = captured as text.style.ShaderBrushSpan
                var shader: Shader? = null
                // Returns the brush shader only when the stored size is specified and not empty.
                // Otherwise it returns null.
                if ((span.sizeState.value as c1.PackedSize).packedValue != c1.PackedSize.UNSPECIFIED) {
                    val sizeState = span.sizeState
                    if (!c1.PackedSize.isEmpty((sizeState.value as c1.PackedSize).packedValue)) {
                        shader = span.brush.shader
                    }
                }
                shader
            }
            // Returns the captured value unchanged. Selector 24 is the same except that it casts
            // to ParametersHolder first.
            23 -> captured
            24 -> captured as ParametersHolder
            // Launches the captured launcher with the "audio/x-mpegurl" mime type as input.
            25 -> {
                (captured as ActivityResultLauncher<Any?>).launch("audio/x-mpegurl")
                Unit
            }
            26 -> {
                // Groups the pending key infos by key. Within each group, insertion order is kept,
                // but the order of keys in the HashMap is not. Equal infos collapse into one set
                // entry.
                val map = HashMap<Any, LinkedHashSet<Any>>()
                val pending = captured as m0.PendingGroups
                val size = pending.keyInfos.size
                for (index in 0 until size) {
                    val info = pending.keyInfos[index] as m0.KeyInfo
                    val objectKey = info.objectKey
                    val key = info.key
                    // When an object key is present, it is joined with the key, so equal keys with
                    // different object keys fall into separate groups.
                    val joinedKey: Any = if (objectKey != null) m0.JoinedKey(key, info.objectKey) else key
                    var group = map[joinedKey]
                    if (group == null) {
                        group = LinkedHashSet()
                        map[joinedKey] = group
                    }
                    group.add(info)
                }
                map
            }
            27 -> {
                val recomposer = captured as m0.Recomposer
                // The frame awaiter is taken under the recomposer's state lock. If the state
                // compares at or below ShuttingDown, a cancellation carrying the close cause is
                // thrown instead.
                val awaiter = synchronized(recomposer.stateLock) {
                    val pendingAwaiter = recomposer.takeFrameAwaiter()
                    if ((recomposer.state.value as m0.RecomposerState).compareTo(m0.RecomposerState.ShuttingDown) <= 0) {
                        throw qk.CancellationHelpers.cancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause,
                        )
                    }
                    pendingAwaiter
                }
                // The awaiter is resumed with Unit only after the lock is released, and only when
                // one was pending.
                if (awaiter != null) {
                    (awaiter as qk.ContinuationImpl).resumeWith(Unit)
                }
                Unit
            }
            // Returns the holder's content as is. The branch after it calls compute on a
            // ComputedNode for every other selector.
            28 -> (captured as m1.ValueHolder).content
            else -> (captured as m1.ComputedNode).compute()
        }
    }
}
