/*
 * Collects one flow and hands each item to a CombinedCollector built from the other flow and the
 * combiner.
 */
package app.state

import app.compose.DispatchingLambda
import i0.CombinedCollector
import tk.f1_2

class CombinedStateCollector(
    private val flow: f1_2,
    private val other: f1_2,
    private val combiner: DispatchingLambda
) {

    suspend fun run() {
        flow.collect(CombinedCollector(3, other, combiner))
    }
}
