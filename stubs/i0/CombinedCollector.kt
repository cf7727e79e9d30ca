// Stand-in for a compose foundation flow collector under a renamed name (ac.foundation.text.selection):
// each value collected is handed, with the other state flow's current value, to the combiner.
package i0

import kotlinx.coroutines.flow.FlowCollector
import tk.f1_2

class CombinedCollector(
    @JvmField val kind: Int,
    private val other: f1_2,
    private val combiner: (Any?, Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        combiner(value, other.value)
    }
}
