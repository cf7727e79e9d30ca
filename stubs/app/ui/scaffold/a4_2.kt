// Stand-in for material3's SheetState under a shrunk name (ac.material3): its anchored drag state [c]; sheets neither drag nor
// animate here, so a change of value is immediate.
package app.ui.scaffold

class a4_2(initialValue: b4_2, anchors: Map<b4_2, Float>) {
    @JvmField
    val c = AnchoredDrag(initialValue, anchors)

    /** AnchoredDraggableState: the current value [f] and the anchors (f()). */
    class AnchoredDrag(initialValue: b4_2, anchors: Map<b4_2, Float>) {
        @JvmField
        val f = m0.d1_2(initialValue)

        private val anchors = Anchors(anchors)

        fun f(): Anchors = anchors
    }

    /** DraggableAnchors: each value's offset ([a]). */
    class Anchors(@JvmField val a: Map<b4_2, Float>)
}
