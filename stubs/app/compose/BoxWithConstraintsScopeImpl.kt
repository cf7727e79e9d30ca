// Stand-in for compose foundation's BoxWithConstraintsScopeImpl, in a renamed package (ac.foundation.layout): the measure scope
// [density] and the packed [constraints] the content is given.
package app.compose

class BoxWithConstraintsScopeImpl(@JvmField val density: q1.b1_2, @JvmField val constraints: Long)
