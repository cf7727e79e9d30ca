// Stand-in for a material3 merged (R8) lambda class under a shrunk name: kind 0 is a bottom sheet's dismiss semantics action,
// which calls [a] and reports it handled.
package k0

class x1_2(private val a: () -> Any?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        check(kind == 0) { "Unknown kind $kind" }
        a()
        return true
    }
}
