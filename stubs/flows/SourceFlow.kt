// The block of a scoped flow (kotlinx.coroutines' scopedFlow) under the name the app uses.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

typealias SourceFlow = suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
