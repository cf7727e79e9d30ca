// Compose ui's Placeable and PlacementScope under renamed names (C; layout is not computed): placing
// records where each child goes and the layer it is drawn in.
package layout

typealias Placeable = app.measure.Placeable

class PlacementScope {
    /** A child placed at [x], [y] in a layer that [layerBlock] sets up. */
    class Placement(@JvmField val placeable: Placeable, @JvmField val x: Int, @JvmField val y: Int, @JvmField val layerBlock: Function1<*, *>)

    @JvmField
    val placements = ArrayList<Placement>()

    companion object {
        /** placeWithLayer(placeable, x, y, zIndex, layerBlock) with the default zIndex. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Function1<*, *>, defaults: Int) {
            scope.placements += Placement(placeable, x, y, layerBlock)
        }
    }
}
