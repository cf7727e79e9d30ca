// Stand-in for kotlinx.serialization's StringSerializer under its R8 name: the real one.
package fl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object s1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()

    /** The descriptor of kotlin.String. */
    @JvmField
    val b: dl.SerialDescriptor = dl.SerialDescriptor.of(a.descriptor)
}
