/*
 * Turns coil request inputs into fetchable forms. Byte arrays become buffers, local URIs become
 * files and web URLs become strings. Resource ids and named resource URIs become numeric
 * android.resource URIs, and any other input is parsed as a URI string. A null result means the
 * input does not fit the chosen conversion.
 */
package app.media2

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.Options
import app.uri.isContentUri
import app.web.WebUrl
import java.io.File
import java.nio.ByteBuffer

/**
 * kind picks the conversion; each branch casts data to its expected type, so a mismatched input
 * throws ClassCastException.
 */
class ValueMapper(private val kind: Int) {
    /**
     * Only the resource branches read options, because they need its context.
     */
    fun convert(data: Any, options: Options): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                var file: File? = null
                if (!uri.isContentUri) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        if ((uri.path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme == "file") {
                                val path = uri.path
                                if (path != null) {
                                    file = File(path)
                                }
                            } else {
                                // A scheme-less URI is used as the path verbatim, so "/data/x"
                                // maps to File("/data/x").
                                file = File(uri.toString())
                            }
                        }
                    }
                }
                file
            }
            2 -> (data as WebUrl).url
            3 -> {
                val context = options.context
                val resourceId = (data as Number).toInt()
                // An id with no resource entry gives null instead of passing NotFoundException on.
                try {
                    if (context.resources.getResourceEntryName(resourceId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://${context.packageName}/$resourceId")
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    val packageName = uri.authority
                    if (!packageName.isNullOrBlank() && uri.pathSegments.size == 2) {

                        val packageName = uri.authority ?: ""

                        val packageResources = options.context.packageManager.getResourcesForApplication(packageName)

                        val type = uri.pathSegments[0]
                        val resourceName = uri.pathSegments[1]
                        // An unknown name resolves to 0, which throws IllegalStateException
                        // instead of returning null.
                        val id = packageResources.getIdentifier(resourceName, type, packageName).takeIf { it != 0 } ?: error("Invalid android.resource URI: $uri")
                        Uri.parse("android.resource://$packageName/$id")
                    } else null
                } else null
            }
            else -> Uri.parse(data as String)
        }

    }

}
