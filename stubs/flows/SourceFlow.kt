// The block of a scoped flow (kotlinx.coroutines' scopedFlow) under the name the first commit uses.
package flows

import kotlinx.coroutines.CoroutineScope

typealias SourceFlow = suspend CoroutineScope.(DataCollector) -> Unit
