// kotlinx.coroutines' MutableStateFlow and Flow.first under renamed names (a type Java code can use);
// the real library does the work.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class FragmentHost(initial: Any?) {
    @JvmField
    val flow = MutableStateFlow(initial)

    /** Sets the value (the expected value is not compared). */
    fun set(expected: Any?, value: Any?) {
        flow.value = value
    }
}

object FlowUtils {
    @JvmStatic
    fun create(initial: Any?): FragmentHost = FragmentHost(initial)

    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()
}
