// Stand-in for compose ui's TextUnitType (ac.ui.unit, outside code that can't be had here).
package units

object UnitTypes {

    /** Whether two unit types are the same. */
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}
