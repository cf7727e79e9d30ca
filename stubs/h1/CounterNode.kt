// Stand-in for a Compose node with a counter under a renamed name (C): the counter moves on once it reaches [expectedValue].
package h1

import androidx.compose.runtime.mutableIntStateOf

class CounterNode(@JvmField var expectedValue: Int) {
    @JvmField
    val counter = mutableIntStateOf(0)
}
