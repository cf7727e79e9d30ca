// Stand-in for compose runtime's SideEffect, LaunchedEffect, DisposableEffect and updateChangedFlags in compiled form under a renamed holder (the Compose stand-in's).
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope

object ComposeRuntime {
    /** SideEffect(effect): runs [effect] after each successful composition pass. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SideEffect(effect: () -> Unit, composer: Composer) = androidx.compose.runtime.SideEffect(effect)

    /** LaunchedEffect(key1, key2, block) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) =
        androidx.compose.runtime.LaunchedEffect(key1, key2, block)

    /** DisposableEffect(key1, effect) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun disposableEffect(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        androidx.compose.runtime.DisposableEffect(key1, effect)

    /** updateChangedFlags */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
