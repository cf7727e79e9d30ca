// Stand-in for compose foundation's magnifier modifier element (ac.foundation): where the magnifier's centre
// is ([b]) and what it is told of its size ([c]); kind 1 is a text field's. Nothing is drawn, so no magnifier shows.
package g0

class MagnifierElement(@JvmField val kind: Int, @JvmField val b: () -> Any?, @JvmField val c: Function1<*, *>) : androidx.compose.ui.Modifier.Element
