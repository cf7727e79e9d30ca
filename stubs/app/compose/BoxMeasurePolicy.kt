// Stand-in for compose foundation's BoxMeasurePolicy in a renamed package (ac.foundation.layout): a box's children go where its
// alignment [a] puts them; [b] is propagateMinConstraints. Sizes are not computed, so it measures nothing itself.
package app.compose

class BoxMeasurePolicy(@JvmField val a: y0.Alignment, @JvmField val b: Boolean) : q1.j0_2
