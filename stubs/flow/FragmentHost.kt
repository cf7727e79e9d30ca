// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its renamed name: Java callers need a
// type (a typealias is not seen from Java); StateFlows.of makes one over the real MutableStateFlow.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface FragmentHost : MutableStateFlow<Any?>
