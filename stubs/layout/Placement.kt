// Compose ui's Placeable and PlacementScope under renamed names (C; layout is not computed, so placing
// does nothing).
package layout

typealias Placeable = app.measure.Placeable

class PlacementScope {
    companion object {
        /** placeWithLayer(placeable, x, y, zIndex, layerBlock) with the default zIndex. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Function1<*, *>, defaults: Int) {
        }
    }
}
