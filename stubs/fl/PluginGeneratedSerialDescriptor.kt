// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (kx.ser.internal, outside code that can't be had here).
package fl

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** A generated descriptor: element names [e]; [i] gives an element's descriptor. */
class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    @JvmField val e: Array<String>,
    private val elementDescriptors: Array<dl.SerialDescriptor>,
) : dl.SerialDescriptor {

    fun i(index: Int): dl.SerialDescriptor = elementDescriptors[index]

    override val kind: SerialKind get() = StructureKind.CLASS
    override val elementsCount: Int get() = e.size
    override fun getElementName(index: Int): String = e[index]
    /**
     * Unknown names give -1, not kotlinx.serialization's UNKNOWN_NAME (-3).
     */
    override fun getElementIndex(name: String): Int = e.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): dl.SerialDescriptor = i(index)
    override fun isElementOptional(index: Int): Boolean = false
}
