// Stand-in for compose runtime's composition (CompositionImpl, ac.runtime; outside code that can't be had here).
package m0

/** A composition; [w] records a state read. */
class CompositionImpl {

    @JvmField
    val reads = LinkedHashSet<Any?>()

    fun w(value: Any?) {
        reads.add(value)
    }
}
