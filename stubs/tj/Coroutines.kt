// Kotlin's Continuation and EmptyCoroutineContext under their shrunk names.
package tj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias e_2 = Continuation<Any?>

object k {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
