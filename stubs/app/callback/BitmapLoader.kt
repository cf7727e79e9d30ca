// Stand-in for Media3's BitmapLoader (androidx.media3.datasource.DataSourceBitmapLoader; Media3 1.4.0 is not served): decodes artwork off the main thread.
package app.callback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.player.EntryMetadata
import com.google.common.util.concurrent.AbstractFuture
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors
import lg.v_2

class BitmapLoader {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "BitmapLoader").apply { isDaemon = true } }

    fun decodeBitmap(data: ByteArray): v_2<Bitmap> = load {
        BitmapFactory.decodeByteArray(data, 0, data.size) ?: throw IOException("Could not decode image data")
    }

    fun loadBitmap(uri: Uri): v_2<Bitmap> = load {
        // A java.net.URL stream opens http, https and file URIs but not content URIs, which
        // Media3's loader reads through a data source; such a failure fails the future.
        URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("Could not decode image data")
    }

    /** The artwork's data first, else its URI; null when the metadata has neither. */
    fun loadBitmapFromMetadata(metadata: EntryMetadata): v_2<Bitmap>? = when {
        metadata.artworkData != null -> decodeBitmap(metadata.artworkData)
        metadata.artworkUri != null -> loadBitmap(metadata.artworkUri)
        else -> null
    }

    private fun load(task: () -> Bitmap): v_2<Bitmap> {
        val future = BitmapFuture()
        executor.execute {
            try {
                future.complete(task())
            } catch (e: Exception) {
                future.fail(e)
            }
        }
        return future
    }

    private class BitmapFuture : AbstractFuture<Bitmap>(), v_2<Bitmap> {
        fun complete(bitmap: Bitmap) = set(bitmap)

        fun fail(error: Throwable) = setException(error)
    }
}
