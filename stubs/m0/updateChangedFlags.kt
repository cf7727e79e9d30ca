// Stand-in for compose runtime's updateChangedFlags under a renamed package (ac.runtime, outside code that can't be had here).
package m0

fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
