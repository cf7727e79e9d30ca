// PENDING (temporary, not a stand-in to keep): androidx.navigation's NavBackStackEntry under a shrunk name (GAPS: AX, app.navigation), only what navigation/NavHostContent needs.
package app.navigation

/** A back stack entry: its destination [b], whose route is [Destination.A]. */
class k(@JvmField val b: Destination?) {

    class Destination(@JvmField val A: String?)
}
