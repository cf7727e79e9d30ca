// Stand-in for kotlinx.serialization's SerialKind (kx.ser.descriptors, outside code that can't be had here).
package dl

/** A kind of serial form. */
class l private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {

        /** SerialKind.CONTEXTUAL */
        @JvmField
        val d = l("CONTEXTUAL")

        /** PrimitiveKind.STRING (the kind of fl.s1_2.b) */
        @JvmField
        val STRING = l("STRING")
    }
}
