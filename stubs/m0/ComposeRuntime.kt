// Stand-in for compose runtime's SideEffect and updateChangedFlags in compiled form under a renamed holder (the Compose stand-in's).
package m0

import androidx.compose.runtime.Composer

object ComposeRuntime {
    /** SideEffect(effect): runs [effect] after each successful composition pass. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SideEffect(effect: () -> Unit, composer: Composer) = androidx.compose.runtime.SideEffect(effect)

    /** updateChangedFlags */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
