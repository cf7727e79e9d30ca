// Stand-in for kotlinx.coroutines' MutableStateFlow under its shrunk name; delegates to the real one.
package tk

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow over [initial]; [h] updates it (an expected value of null sets it unconditionally). */
class f1_2(initial: Any?) {

    @JvmField
    val flow = MutableStateFlow(initial)

    var value: Any?
        get() = flow.value
        set(v) {
            flow.value = v
        }

    fun h(expected: Any?, update: Any?): Boolean {
        // MutableStateFlow.compareAndSet with a null expected value succeeds only while the value
        // is null.
        if (expected == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expected, update)
    }

    fun updateState(expected: Any?, update: Any?): Boolean = h(expected, update)

    /** setValue */
    fun g(value: Any?) {
        flow.value = value
    }

    /** collect: every value, the current one first, until the collector's coroutine ends. */
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing = flow.collect(collector)
}
