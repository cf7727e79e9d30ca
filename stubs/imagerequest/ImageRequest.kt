// Stand-ins for Coil's ImageRequest, its defaults, Options and ErrorResult under renamed names (I;
// Coil's own request needs its loader): what decoding a request's image is told.
package imagerequest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.drawable.Drawable
import app.layout.size.Size

class RequestDrawables(@JvmField val error: Drawable?, @JvmField val fallback: Drawable?)

/**
 * Coil's default bitmapConfig is HARDWARE from Android 8.0 on; here it is always ARGB_8888.
 */
class ImageRequest(
    @JvmField val context: Context,
    @JvmField val defaults: RequestDrawables,
    @JvmField val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val allowInexactSize: Boolean = false,
    @JvmField val premultipliedAlpha: Boolean = true,
    @JvmField val scale: Int = 0,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val tags: Map<Any, Any> = emptyMap(),
    @JvmField val parameters: Map<String, Any> = emptyMap(),
    @JvmField val memoryCachePolicy: Int = 1,
    @JvmField val diskCachePolicy: Int = 1,
    @JvmField val networkCachePolicy: Int = 1,
)

class Options(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config,
    @JvmField val colorSpace: ColorSpace?,
    @JvmField val size: Size,
    @JvmField val scale: Int,
    @JvmField val allowInexactSize: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val premultipliedAlpha: Boolean,
    @JvmField val diskCacheKey: String?,
    @JvmField val headers: Map<String, String>,
    @JvmField val tags: Map<Any, Any>,
    @JvmField val parameters: Map<String, Any>,
    @JvmField val memoryCachePolicy: Int,
    @JvmField val diskCachePolicy: Int,
    @JvmField val networkCachePolicy: Int,
)

class ErrorResult(@JvmField val drawable: Drawable?, @JvmField val request: ImageRequest, @JvmField val throwable: Throwable)

/** The request had no data to load. */
class NullRequestDataException : RuntimeException("The request's data is null.")
