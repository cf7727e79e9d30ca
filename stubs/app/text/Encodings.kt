// Kotlin's Charsets.UTF_8 under a renamed name.
package app.text

import java.nio.charset.Charset

object Encodings {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
