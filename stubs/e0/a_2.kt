// Stand-in for a compose merged (R8) lambda class under a shrunk name: [a] sets the semantics of a selectable group (selectableGroup()); the stand-in reads no semantics
// of this kind, so it sets nothing.
package e0

class a_2 private constructor() : (Any?) -> Unit {
    /**
     * Sets nothing; Compose's selectableGroup marks the node's semantics as a selectable group.
     */
    override fun invoke(receiver: Any?) {
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
