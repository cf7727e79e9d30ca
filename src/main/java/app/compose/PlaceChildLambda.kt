/*
 * Places a measured child within the width and height chosen by SizeModifier. The leftover space
 * on each axis is packed by w0_2.D. That packed space and the layout direction go to the owner's
 * measureBlock, and the a value of its result is passed to q1.r0_2.f with the child.
 */
package app.compose

import app.compose.w0_2

class PlaceChildLambda(
    val owner: SizeModifier,
    val maxWidth: Int,
    val placeable: q1.s0_2,
    val maxHeight: Int,
    val scope: q1.l0_2,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val placementScope = p1 as q1.r0_2
        // measureBlock is read when placement runs, not when this lambda is built, and the cast
        // below throws if it is still null.
        val alignment = this.owner.measureBlock
        val child = this.placeable
        val childWidth = child.a
        // For a maxWidth of 100 and a child 60 wide, the difference is 40; the height difference
        // is computed the same way.
        val widthDiff = this.maxWidth - childWidth
        val childHeight = child.b
        val size = w0_2.D(widthDiff, maxHeight - childHeight)
        q1.r0_2.f(
            placementScope,
            child,
            ((alignment as (Any?, Any?) -> Any?).invoke(m2.k(size), scope.getLayoutDirection()) as m2.i_2).a
        )
        return Unit
    }
}
