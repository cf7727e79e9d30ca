// Stand-in for material3's CheckDrawingCache (ac.material3): the check mark's path [a], the measure of it [b]
// and the visible part [c] that is drawn.
package k0

class CheckDrawingCache(@JvmField val a: d1.AndroidPath = d1.AndroidPath(), @JvmField val b: PathMeasure = PathMeasure(), @JvmField val c: d1.AndroidPath = d1.AndroidPath()) {

    /** compose ui's AndroidPathMeasure over the platform measure [a]. */
    class PathMeasure(@JvmField val a: android.graphics.PathMeasure = android.graphics.PathMeasure()) {
        /** getSegment(start, stop, destination): the part of the measured path between the two distances goes into [destination]. */
        fun a(startDistance: Float, stopDistance: Float, destination: Any?): Boolean =
            a.getSegment(startDistance, stopDistance, (destination as d1.AndroidPath).a, true)
    }
}
