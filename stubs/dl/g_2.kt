// Stand-in for kotlinx.serialization's SerialDescriptor under its R8 name: the real interface,
// with a() for its serial name.
package dl

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface g_2 : SerialDescriptor {
    fun a(): String = serialName

    /** A real descriptor seen under this name. */
    class Of(descriptor: SerialDescriptor) : g_2, SerialDescriptor by descriptor

    companion object {
        fun of(descriptor: SerialDescriptor): g_2 = descriptor as? g_2 ?: Of(descriptor)
    }
}
