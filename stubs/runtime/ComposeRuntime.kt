// Compose runtime's updateChangedFlags under another renamed holder (Compose stand-in).
package runtime

object ComposeRuntime {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
