// Stand-in for Compose's LayoutModifierNode under its shortened (R8) name: a node that measures its child.
package s1

interface w_2 {
    fun d(measureScope: q1.l0_2, measurable: q1.i0_2, constraints: Long): q1.k0_2
}
