// Stand-in for the Facebook SDK's settings (an SDK the project cannot use): event names registered with it, and whether auto-logged app events are on (off unless a run or a test turns them on).
package app.sdk

object Names {
    @JvmField
    val registered = HashSet<String>()
}

object Toggle {
    /**
     * Off at start; the Facebook SDK's auto-log setting defaults to on.
     */
    @JvmField
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
