// Stand-in for a compose merged (R8) lambda class under a shrunk name: [e] sets the semantics of a popup (popup()); the stand-in reads no semantics
// of this kind, so it sets nothing.
package q2

class c_2 private constructor() : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
    }

    companion object {
        @JvmField
        val e = c_2()
    }
}
