// kotlinx.coroutines' CoroutineContext and Dispatchers under merged (R8) names (a type Java code can use).
package app.billing.reducers

import app.scheduling.DispatcherType

class CoroutineContext(@JvmField val context: kotlin.coroutines.CoroutineContext)

object Dispatchers {
    @JvmField
    val DEFAULT = DispatcherType(kotlinx.coroutines.Dispatchers.Default)
}
