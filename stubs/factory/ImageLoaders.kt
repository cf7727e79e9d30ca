// Coil's default image loader factory under a renamed name; the real library does the work.
package factory

import android.content.Context
import coil.ImageLoader

object ImageLoaders {
    @JvmStatic
    fun create(context: Context): ImageLoader = ImageLoader.Builder(context).build()
}
