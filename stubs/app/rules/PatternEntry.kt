// Stand-in for the Facebook SDK's metadata rule (its constructor is private in facebook-core) under a renamed name.
package app.rules

import java.util.concurrent.CopyOnWriteArraySet

/** A rule named [name]: values of kind [kind] whose key matches one of [keys]. */
data class PatternEntry(val name: String, val kind: String, val keys: List<String>) {
    companion object {
        /** The rules registered so far. */
        @JvmField
        val registry = CopyOnWriteArraySet<PatternEntry>()
    }
}
