// Stand-in for compose ui's ComposedModifier (ac.ui): an element made by its [b] factory (modifier, composer,
// flags) when the chain is materialized; [a] is its inspector info.
package y0

class ComposedModifier(@JvmField val a: Any?, @JvmField val b: Function3<*, *, *, *>) : androidx.compose.ui.Modifier.Element
