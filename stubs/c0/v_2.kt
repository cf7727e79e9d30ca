// Stand-in for compose foundation's LazyLayoutMeasureScopeImpl under a shrunk name (ac.foundation.lazy.layout): the scope a lazy
// layout's measure policy runs in, over the item content factory [a] and the subcompose measure scope [b]; nothing is measured here.
package c0

class v_2(@JvmField val a: p_2, @JvmField val b: Any?)
