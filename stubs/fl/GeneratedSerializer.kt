// Stand-in for kotlinx.serialization's GeneratedSerializer: a serializer whose
// decoding the app writes against [el.c_2]; it hands the real Decoder on to it.
package fl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface GeneratedSerializer<T> : KSerializer<T> {
    fun childSerializers(): Array<KSerializer<*>>

    fun typeParametersSerializers(): Array<KSerializer<*>>

    fun deserialize(decoder: el.c_2): T

    override fun deserialize(decoder: Decoder): T = deserialize(el.c_2(decoder))

    /**
     * Always throws here, unlike kotlinx.serialization's generated serializers, which write the
     * value.
     */
    override fun serialize(encoder: Encoder, value: T): Unit =
        throw SerializationException("${descriptor.serialName} is only read, never written")
}
