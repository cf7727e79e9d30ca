// Stand-in for kotlinx.serialization's inline-class descriptor (InlineClassDescriptor): the descriptor
// of a value class, whose elements are added with addElement(name, optional).
package fl

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class InlineClassDescriptor(override val serialName: String, private val serializer: GeneratedSerializer<*>) : dl.SerialDescriptor {
    private val names = ArrayList<String>()
    private val optional = ArrayList<Boolean>()

    /** addElement */
    fun addElement(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override val kind: SerialKind get() = StructureKind.CLASS
    override val isInline: Boolean get() = true
    override val elementsCount: Int get() = names.size
    override fun getElementName(index: Int): String = names[index]
    /**
     * An unknown name gives -1 here, unlike kotlinx.serialization, which gives
     * CompositeDecoder.UNKNOWN_NAME (-3).
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        serializer.childSerializers()[index].descriptor
    override fun isElementOptional(index: Int): Boolean = optional[index]
}
