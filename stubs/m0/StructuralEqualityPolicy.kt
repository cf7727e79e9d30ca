// Stand-in for compose runtime's structuralEqualityPolicy (ac.runtime, outside code that can't be had here).
package m0

/** The structural-equality mutation policy [e]; the Compose stand-in's states always compare with equals. */
object StructuralEqualityPolicy {
    /**
     * Has no equivalent method; Compose's policy compares with ==.
     */
    @JvmField
    val e: StructuralEqualityPolicy = this
}
