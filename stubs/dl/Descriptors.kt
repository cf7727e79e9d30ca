// kotlinx.serialization's descriptor kinds under their unshrunk names in dl (over the stand-in dl.l), and the
// descriptor of a contextual or polymorphic class.
package dl

object PolymorphicKind {
    @JvmField
    val OPEN = l.OPEN
}

object StructureKind {
    @JvmField
    val OBJECT = l.OBJECT
}

/** [original] described for the class [kClass]: its serial name carries the class's name. */
class ContextDescriptor(private val original: SerialDescriptor, @JvmField val kClass: jk.c_2) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.f()}>"

    override fun equals(other: Any?): Boolean = other is ContextDescriptor && original == other.original && kClass == other.kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()
}
