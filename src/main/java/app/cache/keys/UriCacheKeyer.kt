/*
 * Builds image cache keys from URIs, adding the night-mode bits for Android resource URIs so that
 * day and night variants are cached apart.
 */
package app.cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

class UriCacheKeyer : KeyGenerator {
    override fun computeKey(key: Any, keyContext: Options): String {
        val data = key as Uri

        return when {
            // Resource URIs can resolve differently in night mode, so the key includes it.
            data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                val uriString = data.toString()
                // Masking uiMode keeps only the night bits: 32 in night mode, 16 in day mode, and
                // 0 when undefined.
                val nightMode = keyContext
                    .context
                    .resources
                    .configuration
                    .uiMode.and(Configuration.UI_MODE_NIGHT_MASK)

                "$uriString-$nightMode"
            }

            else -> {
                data.toString()
            }
        }
    }

}
