// Stand-in for Compose's LayoutModifierNode: a node that measures its child.
package s1

interface LayoutModifierNode {
    fun d(measureScope: q1.l0_2, measurable: q1.i0_2, constraints: Long): q1.k0_2
}
