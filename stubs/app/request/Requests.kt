// Stand-ins for Coil's ImageRequest, its builder and default options under renamed names (Coil's
// own request needs its Compose and loader parts): what to load, at which size, and the placeholder.
package app.request

import android.content.Context
import android.graphics.drawable.Drawable

/** A request for [data] (a File, a Uri or an http(s) URL string); [result] holds its placeholder. */
class Painter(@JvmField val context: Context, @JvmField val data: Any?, @JvmField val size: Any?, @JvmField val result: Placeholder) {
    companion object {
        @JvmStatic
        fun `toBuilder$default`(request: Painter): ImageRequestBuilder = ImageRequestBuilder(request)
    }
}

/** The drawable shown until, or instead of, the loaded image. */
class Placeholder(@JvmField val drawable: Drawable?)

class ImageRequestBuilder(private val request: Painter) {
    @JvmField
    var size: Any? = request.size

    @JvmField
    var tag = 0

    fun build(): Painter = Painter(request.context, request.data, size, request.result)
}

/** The image loader's default request options. */
class ImageLoaderDefaults
