// Stand-in for a compose foundation merged (R8) lambda class under a shrunk name: kind 1 is a text field magnifier's onSizeChanged,
// which keeps the magnifier's size ([b], an IntSize state); nothing is drawn, so no size is ever reported.
package i0

class v0_2(private val a: Any?, private val b: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? {
        check(kind == 1) { "Unknown kind $kind" }
        (b as androidx.compose.runtime.MutableState<Any?>).value = size
        return Unit
    }
}
