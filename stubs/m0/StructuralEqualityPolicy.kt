// Stand-in for compose runtime's structuralEqualityPolicy under a shrunk name (ac.runtime, outside code that can't be had here).
package m0

/** The structural-equality mutation policy [e]; the Compose stand-in's states always compare with equals. */
object q0_2 {
    @JvmField
    val e: q0_2 = this
}
