// Stand-in for Coil Compose's constraints-to-size flow under a merged (R8) name: the constraints
// of a size flow once a measure pass has published real ones.
package app.compose.painter

import app.flow.FragmentHost
import app.unit.Constraints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class ConstraintsFlow(private val source: FragmentHost, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.flow.filter { (it as Constraints).value != ZeroConstants.ZERO_SIZE }.collect(collector)
}
