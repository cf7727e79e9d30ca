// Stand-in for compose runtime's StateObjectImpl (ac.runtime.snapshots): [d] says whether the state was read by
// a reader of the given kind (bit flags, kept in [a]).
package w0

abstract class StateObjectImpl {
    @JvmField
    var a = 0

    fun d(readerKind: Int): Boolean = a and readerKind != 0
}
