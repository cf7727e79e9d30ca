// Kotlin's EmptyCoroutineContext under a shrunk name.
package tj

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object k {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
