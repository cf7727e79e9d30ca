// Pending (package app.dispatch has first-commit files): the time sync state (Media3's SntpClient).
package app.dispatch

object TimeSync {

    @JvmField
    val LOCK = Any()

    @JvmField
    var initialized = false
}
