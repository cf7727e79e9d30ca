// Stand-in for OkHttp 2's Headers under a renamed name (I): names and values as a builder left them.
package headers

import core.HeadersBuilder

class Headers(builder: HeadersBuilder) {
    @JvmField
    val namesAndValues: List<Any?> = ArrayList(builder.namesAndValues)

    /** The last value of [name], matched ignoring case. */
    operator fun get(name: String): String? {
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i] as String, ignoreCase = true)) return namesAndValues[i + 1] as String
        }
        return null
    }
}
