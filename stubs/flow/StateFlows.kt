// Stand-in for kotlinx.coroutines.flow.MutableStateFlow(value) under its renamed name.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmStatic
    fun of(value: Any?): FragmentHost = object : FragmentHost, MutableStateFlow<Any?> by MutableStateFlow(value) {}
}
