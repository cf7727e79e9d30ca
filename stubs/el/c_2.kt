// Stand-in for kotlinx.serialization's Decoder under its R8 name: the two calls the app makes,
// handed on to the real decoder.
package el

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

class c_2(val decoder: Decoder) {
    /** decodeInline */
    fun e(descriptor: SerialDescriptor): c_2 = c_2(decoder.decodeInline(descriptor))

    /** decodeString */
    fun n(): String = decoder.decodeString()
}
