// Stand-in for Coil Compose's load coroutine under a merged (R8) name (Coil's loader needs its
// Compose and network parts): reads the request's image and hands each state to the painter.
package app.compose.painter

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.request.Painter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads [painter]'s request: Loading with the placeholder, then Success with the image, or Error. */
class Dispatcher(private val painter: AsyncImagePainter, completion: Any?) {
    suspend fun run() {
        val request = painter.requestState.getValue() as Painter
        val emitter = Emitter(painter)
        val placeholder = request.result.drawable?.let { painter.createPainter(it) }
        emitter.emit(LoadingState(placeholder))
        val state = try {
            SuccessState(painter.createPainter(withContext(Dispatchers.IO) { load(request) }))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Coil shows the request's error image where one is set; this stub keeps the
            // placeholder.
            ErrorState(placeholder)
        }
        emitter.emit(state)
    }

    /**
     * Unlike Coil, nothing is cached and images decode at full size; only files, resolver-opened
     * URIs and URL strings load.
     */
    private fun load(request: Painter): Drawable {
        val input: InputStream = when (val data = request.data) {
            is File -> data.inputStream()
            is Uri -> request.context.contentResolver.openInputStream(data) ?: throw IOException("Cannot open $data")
            is String -> URL(data).openStream()
            else -> throw IllegalArgumentException("Unsupported data: $data")
        }
        val bitmap = input.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Cannot decode ${request.data}")
        return BitmapDrawable(request.context.resources, bitmap)
    }
}
