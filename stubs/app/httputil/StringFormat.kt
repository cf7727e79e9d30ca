// Stand-in for OkHttp's internal format and isSensitiveHeader helpers under a renamed name.
package app.httputil

import java.util.Locale

object StringFormat {

    /** [format] filled with [args] in the US locale. */
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    /** Whether a header's value must stay out of messages (credentials and cookies). */
    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean = name.equals("Authorization", ignoreCase = true) ||
        name.equals("Cookie", ignoreCase = true) || name.equals("Proxy-Authorization", ignoreCase = true) ||
        name.equals("Set-Cookie", ignoreCase = true)
}
