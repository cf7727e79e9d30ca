// Stand-in for kotlinx.serialization's SerialDescriptorImpl (kx.ser.descriptors, outside code that can't be had here).
package dl

import kotlinx.serialization.descriptors.SerialKind

/** A built descriptor: its name, kind, element names [e] and element descriptors [f]. */
class SerialDescriptorImpl(
    override val serialName: String,
    @JvmField val kindOf: l,
    @JvmField val e: Array<String>,
    @JvmField val f: Array<SerialDescriptor>,
) : SerialDescriptor {
    override val kind: SerialKind get() = kindOf.kind

    /** The descriptors of its type parameters (none for the descriptors built here). */
    @JvmField
    val typeParameterDescriptors: Array<SerialDescriptor> = emptyArray()
    override val elementsCount: Int get() = e.size
    override fun getElementName(index: Int): String = e[index]
    /**
     * An unknown name gives -1 here, where kotlinx.serialization's SerialDescriptorImpl gives
     * CompositeDecoder.UNKNOWN_NAME, which is -3.
     */
    override fun getElementIndex(name: String): Int = e.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = f[index]
    override fun isElementOptional(index: Int): Boolean = false

    override fun toString(): String =
        e.indices.joinToString(", ", "$serialName(", ")") { e[it] + ": " + f[it].a() }
}
