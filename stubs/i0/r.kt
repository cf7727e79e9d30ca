// Stand-in for a compose merged (R8) lambda class under a shrunk name: kind 1 is a tab's click, handing its [index] to [a].
package i0

class r(private val a: (Any?) -> Any?, private val index: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 1) { "Unknown kind $kind" }
        return a(index)
    }
}
