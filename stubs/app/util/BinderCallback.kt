// Stand-in for a flow operator under a merged (R8) name (C/I): kind 24 gives the packed sizes of a
// size flow once they are specified. Kind 22 (BufferHolder's, made by the (kind, marker) constructor) has no source and emits nothing.
package app.util

import app.flow.FragmentHost
import app.geometry.SizeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

class BinderCallback(private val source: FragmentHost?, @JvmField val kind: Int) : Flow<Any?> {
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(null, kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        (source ?: return).flow.mapNotNull { (it as SizeUtils).packedValue.takeUnless { p -> p == SizeUtils.UNSPECIFIED } }.collect(collector)
    }
}
