// Stand-in for compose foundation's BoxWithConstraintsScopeImpl under a shrunk name (ac.foundation.layout): the measure scope [a]
// and the packed constraints [b] the content is given.
package app.compose

class y_2(@JvmField val a: q1.b1_2, @JvmField val b: Long)
