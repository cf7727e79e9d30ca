// Stand-in for Coil's Compose image (its Compose part is plain): records an image node; nothing is loaded or drawn.
package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ColorFilter
import coil.ImageLoader
import coil.request.ImageRequest

private class ModelPainter(val model: ImageRequest) : Painter() {
    override fun toString() = model.data.toString()
}

/**
 * Unlike Coil's AsyncImage, nothing is loaded: the loader, the placeholder, error and fallback
 * painters, the callbacks, contentScale, colorFilter and filterQuality are ignored.
 */
@Composable
fun AsyncImageContent(
    model: ImageRequest,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    fallback: Painter?,
    onLoading: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?,
    onError: ((Any?) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: Int,
) = Image(ModelPainter(model), contentDescription, modifier, alignment, alpha)
