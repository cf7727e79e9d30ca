// Stand-in for kotlinx.serialization's SerialDescriptor in dl, where the app names it: the real
// interface, with a() for its serial name.
package dl

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface SerialDescriptor : kotlinx.serialization.descriptors.SerialDescriptor {
    fun a(): String = serialName

    /** A real descriptor seen under this name. */
    class Of(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) : SerialDescriptor, kotlinx.serialization.descriptors.SerialDescriptor by descriptor

    companion object {
        fun of(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): SerialDescriptor = descriptor as? SerialDescriptor ?: Of(descriptor)
    }
}
