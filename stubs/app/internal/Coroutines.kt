// kotlinx.coroutines' CoroutineScope and Dispatchers.Main under renamed names (types Java code can use).
package app.internal

import app.dispatch.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineScope(override val coroutineContext: kotlin.coroutines.CoroutineContext) : kotlinx.coroutines.CoroutineScope

object MainDispatchers {
    @JvmField
    val MAIN: Any = CoroutineDispatcher(Dispatchers.Main)
}
