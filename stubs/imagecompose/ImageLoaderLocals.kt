// Stand-in for Coil Compose's LocalImageLoader (its Compose part is plain): the loader the content provides, if any.
package imagecompose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import coil.ImageLoader

object ImageLoaderLocals {
    @JvmField
    val localImageLoader: ProvidableCompositionLocal<ImageLoader?> = compositionLocalOf { null }
}
