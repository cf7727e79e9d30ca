// kotlinx.serialization's descriptor hash under its unshrunk name in fl (internal to
// the library): the hash of a descriptor's name, type parameters, element names and element kinds.
package fl

object DescriptorUtils {
    @JvmStatic
    fun hashCodeImpl(descriptor: dl.SerialDescriptor, typeParams: Array<dl.SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        val elements = (0 until descriptor.elementsCount).map { descriptor.getElementDescriptor(it) }
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        return result
    }
}
