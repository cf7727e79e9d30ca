// Stand-in for kotlinx.serialization's inline-class descriptor under its R8 name: the descriptor
// of a value class, whose elements are added with k(name, optional).
package fl

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class i0_2(override val serialName: String, private val serializer: GeneratedSerializer<*>) : dl.SerialDescriptor {
    private val names = ArrayList<String>()
    private val optional = ArrayList<Boolean>()

    /** addElement */
    fun k(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override val kind: SerialKind get() = StructureKind.CLASS
    override val isInline: Boolean get() = true
    override val elementsCount: Int get() = names.size
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        serializer.childSerializers()[index].descriptor
    override fun isElementOptional(index: Int): Boolean = optional[index]
}
