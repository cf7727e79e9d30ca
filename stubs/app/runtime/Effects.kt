// Stand-in for compose runtime's effect and state functions in compiled form under a renamed holder (the Compose stand-in's).
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The changed arguments are ignored, and composer is used only by provide. In Compose's compiled
 * functions, the passed composer records the call and the changed bits let an unchanged call be
 * skipped.
 */
@Suppress("UNUSED_PARAMETER")
object Effects {

    /** collectAsState(initial, context) of [flow] */
    @JvmStatic
    fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int): State<T> =
        flow.collectAsState(initial, context ?: EmptyCoroutineContext)

    /** collectAsState() of a state flow */
    @JvmStatic
    fun <T> collectStateFlowAsState(flow: StateFlow<T>, composer: Composer): State<T> = flow.collectAsState()

    /** LaunchedEffect(key) { block } */
    @JvmStatic
    fun launchedEffect(block: suspend CoroutineScope.() -> Unit, key: Any?, composer: Composer) = LaunchedEffect(key, block)

    /** DisposableEffect(key) { effect } */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        DisposableEffect(key) { effect(this) }

    /** CompositionLocalProvider(value) { content } */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) =
        CompositionLocalProvider(value) { content(composer, 0) }
}
