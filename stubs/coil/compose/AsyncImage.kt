// Stand-in for Coil's Compose part (coil-compose needs real Compose): AsyncImage loads its request with
// Coil's real image loader (io.coil-kt:coil) and records an Image node showing the placeholder while
// it loads, the loaded image on success and the error painter on failure.
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

/** What a successful load shows: the image loaded from [data]. */
class LoadedImagePainter(val data: Any) : Painter() {
    override fun toString() = "loaded $data"
}

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current
    // Whether the load has ended, and what it loaded (null when it failed); the painters shown are
    // the ones of the current call.
    var done by remember(model) { mutableStateOf(false) }
    var loaded by remember(model) { mutableStateOf<Any?>(null) }
    LaunchedEffect(model) {
        val request = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
        val result = Coil.imageLoader(context).execute(request)
        // Only the request data is kept, so success shows a LoadedImagePainter of it instead of
        // the decoded image Coil draws.
        loaded = (result as? SuccessResult)?.request?.data
        done = true
    }
    val shown = if (!done) placeholder else loaded?.let(::LoadedImagePainter) ?: error
    // contentScale is not passed to Image, unlike Coil, which draws with it.
    shown?.let { Image(it, contentDescription, modifier) }
}
