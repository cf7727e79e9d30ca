// Stand-ins for kotlinx.coroutines' Flow and FlowCollector under renamed names (I).
package flow

interface ValueCollector {
    suspend fun emit(value: Any?)
}

interface ValueStream {
    suspend fun collect(collector: ValueCollector)
}
