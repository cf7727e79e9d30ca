// Stand-in for kotlinx.serialization's SerialDescriptorImpl (kx.ser.descriptors, outside code that can't be had here).
package dl

import kotlinx.serialization.descriptors.SerialKind

/** A built descriptor: its name, kind, element names [e] and element descriptors [f]. */
class h_2(
    override val serialName: String,
    @JvmField val kindOf: l,
    @JvmField val e: Array<String>,
    @JvmField val f: Array<g_2>,
) : g_2 {
    override val kind: SerialKind get() = kindOf.kind

    /** The descriptors of its type parameters (none for the descriptors built here). */
    @JvmField
    val typeParameterDescriptors: Array<g_2> = emptyArray()
    override val elementsCount: Int get() = e.size
    override fun getElementName(index: Int): String = e[index]
    override fun getElementIndex(name: String): Int = e.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): g_2 = f[index]
    override fun isElementOptional(index: Int): Boolean = false

    override fun toString(): String =
        e.indices.joinToString(", ", "$serialName(", ")") { e[it] + ": " + f[it].a() }
}
