// Stand-in for Compose layout's place-child lambda under a merged (R8) name (C): kind 5 places [placeable] at 0, 0; nothing
// is laid out, so it places nothing here.
package app.compose

import app.measure.Placeable

class PlaceableLambda(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
