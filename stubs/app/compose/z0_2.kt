// Stand-in for a compose merged (R8) lambda class under a shrunk name (ac.foundation.text): kind 18 transforms a
// matrix from a text field's coordinates to their root's.
package app.compose

class z0_2(private val coordinates: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        check(kind == 18) { "Unknown kind $kind" }
        val from = coordinates as q1.s_2
        if (from.h()) q1.x0_2.g(from).G(from, p1 as FloatArray)
        return Unit
    }
}
