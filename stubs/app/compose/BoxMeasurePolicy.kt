// Stand-in for compose foundation's BoxMeasurePolicy in a renamed package (ac.foundation.layout): a box's children go where its
// [alignment] puts them; [propagateMinConstraints] is kept as given. Sizes are not computed, so it measures nothing itself.
package app.compose

class BoxMeasurePolicy(@JvmField val alignment: y0.Alignment, @JvmField val propagateMinConstraints: Boolean) : q1.j0_2
