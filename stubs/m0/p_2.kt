// Stand-in for compose runtime's merged top-level functions (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.standin.Node
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object p_2 {

    /** Updater.set: applies [block] with [value] to the node being composed (the tree is rebuilt every pass). */
    @JvmStatic
    fun <T> P(block: (Node, T) -> Unit, value: T, composer: Composer) {
        // Applies block on every call, while Compose's Updater.set applies it only when inserting
        // or when value differs from the remembered one.
        block(composer.node, value)
    }

    /** composeRuntimeError: the runtime's internal error. */
    @JvmStatic
    fun w(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        androidx.compose.runtime.CompositionLocalProvider(value) { content(composer, 0) }

    /** LaunchedEffect(key1, block) in compiled form (the block first) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, key1: Any?, composer: Composer) =
        androidx.compose.runtime.LaunchedEffect(key1, block)

    /** LaunchedEffect(key1, key2, block) in compiled form */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(key1: Any?, key2: Any?, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, composer: Composer) =
        androidx.compose.runtime.LaunchedEffect(key1, key2, block)

    /** DisposableEffect(key1, effect) in compiled form */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(key1: Any?, effect: (Any?) -> Any?, composer: Composer) =
        androidx.compose.runtime.DisposableEffect(key1) { effect(this) as androidx.compose.runtime.DisposableEffectResult }

    /** updateChangedFlags */
    @JvmStatic
    fun R(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** collectAsState of [flow], starting at [initial], collected in [context] (none: the composition's own). */
    @JvmStatic
    fun <T> u(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int): State<T> =
        flow.collectAsState(initial, context ?: EmptyCoroutineContext)

    /** mutableStateOf([value], [policy]) */
    @JvmStatic
    fun I(value: Any?, policy: StructuralEqualityPolicy): MutableState<Any?> = mutableStateOf(value)

    /** collectAsState of a StateFlow, starting at its value. */
    @JvmStatic
    fun <T> v(flow: StateFlow<T>, composer: Composer): State<T> = flow.collectAsState()
}
