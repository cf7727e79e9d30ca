/*
 * Shares one lock and a once-only flag for the time sync.
 */
package app.dispatch

/** Guards the one-time time sync: [initialized] is read and set under [LOCK]. */
object TimeSync {
    @JvmField
    val LOCK = Any()

    @JvmField
    var initialized = false
}
