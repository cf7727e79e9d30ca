// Stand-in for kotlinx.serialization's SerialKind under its R8 name: names the real kinds.
package dl

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind

/** A kind of serial form. */
class l private constructor(@JvmField val kind: SerialKind) {

    override fun toString(): String = kind.toString()

    companion object {

        /** SerialKind.CONTEXTUAL */
        @JvmField
        val d = l(SerialKind.CONTEXTUAL)

        /** PolymorphicKind.OPEN */
        @JvmField
        val OPEN = l(kotlinx.serialization.descriptors.PolymorphicKind.OPEN)

        /** StructureKind.OBJECT */
        @JvmField
        val OBJECT = l(kotlinx.serialization.descriptors.StructureKind.OBJECT)

        /** PrimitiveKind.STRING */
        @JvmField
        val STRING = l(PrimitiveKind.STRING)
    }
}
