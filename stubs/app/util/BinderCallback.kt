// Stand-in for a flow operator under a merged (R8) name (C/I): kind 24 gives the packed sizes of a
// size flow once they are specified.
package app.util

import app.flow.FragmentHost
import app.geometry.SizeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

class BinderCallback(private val source: FragmentHost, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.flow.mapNotNull { (it as SizeUtils).packed.takeUnless { p -> p == SizeUtils.UNSPECIFIED } }.collect(collector)
}
