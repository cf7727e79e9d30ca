// kotlinx.serialization's ObjectSerializer and descriptor hash under their unshrunk names in fl (internal to
// the library): the hash of a descriptor's name, type parameters, element names and element kinds.
package fl

typealias ObjectSerializer = a1_2

object DescriptorUtils {
    @JvmStatic
    fun hashCodeImpl(descriptor: dl.g_2, typeParams: Array<dl.g_2>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        val elements = (0 until descriptor.elementsCount).map { descriptor.getElementDescriptor(it) }
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        return result
    }
}
