// Stand-in for a compose holder of composable content under a shrunk name (outside code): [a] holds the content [Holder.b].
package jl

import androidx.compose.runtime.Composer

class s_2(@JvmField val a: Holder) {
    class Holder(@JvmField val b: (Composer, Int) -> Any?)
}
