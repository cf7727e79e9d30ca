// Stand-in for compose runtime's updateChangedFlags under a renamed holder (ac.runtime, outside code that can't be had here).
package runtime

object RecomposeFlags {

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
