// kotlinx.serialization's descriptor kinds and descriptors under their unshrunk names in dl (the stand-ins
// dl.l, dl.g_2, dl.h_2), and the descriptor of a contextual or polymorphic class.
package dl

typealias SerialDescriptor = g_2

typealias SerialDescriptorImpl = h_2

object PolymorphicKind {
    @JvmField
    val OPEN = l.OPEN
}

object StructureKind {
    @JvmField
    val OBJECT = l.OBJECT
}

/** [original] described for the class [kClass]: its serial name carries the class's name. */
class ContextDescriptor(private val original: g_2, @JvmField val kClass: jk.c_2) : g_2 by original {
    override val serialName: String = "${original.serialName}<${kClass.f()}>"

    override fun equals(other: Any?): Boolean = other is ContextDescriptor && original == other.original && kClass == other.kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()
}
