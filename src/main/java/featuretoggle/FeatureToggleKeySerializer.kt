/*
 * Treats FeatureToggleKey as an inline class for serialization. Its descriptor holds one required
 * element named key, and string is its only child serializer. Decoding wraps the decoder's value
 * as the key.
 */
package featuretoggle

import kotlinx.serialization.KSerializer

import dl.SerialDescriptor

import el.c_2

import fl.d1_2
import fl.GeneratedSerializer
import fl.InlineClassDescriptor
import fl.StringSerializer

internal object FeatureToggleKeySerializer : GeneratedSerializer<FeatureToggleKey> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor("io.github.sampledev.feature.toggle.FeatureToggleKey", this).apply {
        // False marks the element as not optional.
        addElement("key", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = d1_2.b

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.a,
    )

    override fun deserialize(decoder: c_2): FeatureToggleKey = decoder.e(descriptor).let {
        FeatureToggleKey(key = it.n())
    }
}
