// Stand-in for a compose foundation merged (R8) lambda class under a renamed name (ac.foundation.lazy.layout): kind 3 is a lazy
// layout's subcompose measure policy, the layout's own [second] policy run in a LazyLayoutMeasureScope over the item factory [first].
package app.compose

class CapturingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(measureScope: Any?, constraints: Any?): Any {
        check(kind == 3) { "Unknown kind $kind" }
        return (second as (Any?, Any?) -> Any)(c0.LazyLayoutMeasureScopeImpl(first as c0.LazyLayoutItemContentFactory, measureScope), constraints)
    }
}
