// Stand-ins for Coil's BitmapFactoryDecoder parts under renamed names (Coil 2.6.0 keeps them internal or
// private): the decoder's source, options and EXIF policy, a source that keeps its read error, EXIF data and
// the MIME types that carry it, and the bitmap paint. Coil's public ResourceMetadata and DecodeResult are used.
package eb

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import java.io.InputStream
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

/** The image to decode: its bytes and what is known of where they come from. */
class DecoderSource(private val source: coil.decode.ImageSource) {
    fun openSource(): BufferedSource = source.source()

    fun metadata(): coil.decode.ImageSource.Metadata? = source.metadata
}

/** How to decode: the target [size] scaled by [scale], the bitmap config and colour space, and the context. */
class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val size: app.layout.size.Size,
    @JvmField val scale: coil.size.Scale,
    @JvmField val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    @JvmField val colorSpace: ColorSpace? = null,
    @JvmField val allowInexactSize: Boolean = false,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val premultipliedAlpha: Boolean = true,
)

class BitmapDecoder(
    @JvmField val source: DecoderSource,
    @JvmField val options: DecodeOptions,
    @JvmField val orientationPolicy: coil.decode.ExifOrientationPolicy,
)

/** Passes reads on, keeping the first failure in [exception] and reporting the end of data instead. */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

class ExifInfo(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ExifInfo(false, 0)
    }
}

object ExifSupport {
    @JvmField
    val MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** An input stream for the EXIF reader: it reports all of its data as available, so the reader never stops early. */
class ExifStream(private val delegate: InputStream) : InputStream() {
    private var remaining = 1024 * 1024 * 1024

    override fun read(): Int = delegate.read().also { if (it == -1) remaining = 0 else remaining-- }

    override fun read(b: ByteArray, off: Int, len: Int): Int =
        delegate.read(b, off, len).also { if (it == -1) remaining = 0 else remaining -= it }

    override fun available(): Int = remaining

    override fun close() = delegate.close()
}

object BitmapPaints {
    @JvmField
    val PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
}
