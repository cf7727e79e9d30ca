// Stand-in for compose foundation's fling settings (ac.foundation FlingBehavior/Decay, outside code that can't be had here).
package fling

/** Fling physics: scroll [friction] and the [physicalCoefficient]; [kind] is the merged-class selector. */
class FlingSettings(@JvmField val kind: Int) {

    @JvmField
    var friction = 0f

    @JvmField
    var physicalCoefficient = 0f
}
