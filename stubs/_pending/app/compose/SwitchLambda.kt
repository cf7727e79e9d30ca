// PENDING (temporary): app/compose/SwitchLambda.kt (helper lib1's), only kind 23, the profile's picked-file
// action, until that file is in the build.
package app.compose

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.navigation.NavController
import java.io.File
import kotlin.jvm.internal.Lambda
import playlist.PlaylistMode

/**
 * Kind 23: the first of the picked URIs (none: nothing) goes to the import screen in file mode; a
 * content URI is first copied to a cacheDir/melifile* file (the extension from its MIME type).
 */
class SwitchLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (kind == 23) {
            var uri = (p1 as List<*>).firstOrNull() as Uri? ?: return Unit
            if (uri.scheme == "content") {
                val context = extra as Context
                val resolver = context.contentResolver
                val file = File.createTempFile(
                    "melifile", "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)), context.cacheDir
                )
                resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                uri = Uri.fromFile(file)
            }
            val mode = PlaylistMode.entries.first { it.value == "file" }
            (captured as NavController).navigate("upload_playlist?mode=" + mode.value + "&url=" + uri)
        }
        return Unit
    }
}
