// Stand-in for a compose merged (R8) placement lambda under a shrunk name: kind 11 places AnimatedContent's measured child [a] at
// the origin, in front by its content transform's z-index ([b], not kept: nothing is drawn).
package app.compose

class b_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        check(kind == 11) { "Unknown kind $kind" }
        q1.r0_2.f(scope as q1.r0_2, a as q1.s0_2, 0L)
        return Unit
    }
}
