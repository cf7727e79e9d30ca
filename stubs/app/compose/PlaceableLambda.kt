// Stand-in for Compose layout's place-child lambda under a merged (R8) name: kind 5 places [placeable] at 0, 0; nothing
// is laid out, so it places nothing here.
package app.compose

import app.measure.Placeable

class PlaceableLambda(placeable: Placeable, kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
