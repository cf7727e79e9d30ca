// Stand-in for compose runtime's structural equality policy holder under its shrunk name (ac.runtime, outside code that can't be had here).
package m0

object q0_2 {

    /** structuralEqualityPolicy(): a state changes when the new value is not equal to the old one (the stand-in's only policy). */
    @JvmField
    val e: Any = "StructuralEqualityPolicy"
}
