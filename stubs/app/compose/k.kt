// Stand-in for a compose merged (R8) placement lambda under a shrunk name: kind 7 places the measured child [a] at the layout's origin.
package app.compose

class k(private val a: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        check(kind == 7) { "Unknown kind $kind" }
        q1.r0_2.f(scope as q1.r0_2, a as q1.s0_2, 0L)
        return Unit
    }
}
