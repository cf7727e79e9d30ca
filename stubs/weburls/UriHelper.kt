// Stand-in for the Facebook SDK's Utility.buildUri and ServerProtocol (FB, I; outside code that can't be had here).
package weburls

import android.net.Uri
import android.os.Bundle

object UriHelper {

    /** https://[authority]/[path] with each parameter of [parameters] as a query parameter. */
    @JvmStatic
    fun buildUri(authority: String, path: String, parameters: Bundle): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        for (key in parameters.keySet()) {
            @Suppress("DEPRECATION")
            val value = parameters.get(key)
            if (value is String) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.build()
    }

    /** The host of dialog URLs. */
    @JvmStatic
    fun dialogAuthority(): String = "m.facebook.com"
}
