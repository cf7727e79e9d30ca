// Stand-in for a compose merged (R8) lambda class under a shrunk name: [c] sets the semantics of a sheet's popup (popup()); the stand-in reads no semantics
// of this kind, so it sets nothing.
package k0

class c0_2 private constructor() : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
    }

    companion object {
        @JvmField
        val c = c0_2()
    }
}
