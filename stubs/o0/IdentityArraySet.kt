// Stand-in for compose runtime's IdentityArraySet (ac.runtime.collection): a set kept in an array, the first
// [a] slots of [b] in use.
package o0

class IdentityArraySet : AbstractSet<Any?>() {
    @JvmField
    var a = 0

    @JvmField
    var b: Array<Any?> = arrayOfNulls(16)

    override val size: Int get() = a

    override fun iterator(): Iterator<Any?> = b.asList().subList(0, a).iterator()
}
