// Stand-in for compose foundation's LazyLayoutMeasureScopeImpl (ac.foundation.lazy.layout): the scope a lazy
// layout's measure policy runs in, over the item content factory [a] and the subcompose measure scope [b]; nothing is measured here.
package c0

class LazyLayoutMeasureScopeImpl(@JvmField val a: LazyLayoutItemContentFactory, @JvmField val b: Any?)
