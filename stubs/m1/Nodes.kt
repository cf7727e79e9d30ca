// Stand-ins for Compose runtime holders under renamed names (C): a holder of content, and a node whose value is computed.
package m1

class ValueHolder(@JvmField val content: Any?)

fun interface ComputedNode {
    fun compute(): Any?
}
