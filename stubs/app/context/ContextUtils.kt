// kotlinx.coroutines' CoroutineContext.plus under a renamed name (a call Java code can make).
package app.context

import app.billing.reducers.CoroutineContext

object ContextUtils {
    @JvmStatic
    fun plus(context: CoroutineContext, other: kotlin.coroutines.CoroutineContext): CoroutineContext = CoroutineContext(context.context + other)
}
