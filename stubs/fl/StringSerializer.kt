// Stand-in for kotlinx.serialization's StringSerializer: the real one.
package fl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object StringSerializer {
    @JvmField
    val a: KSerializer<String> = String.serializer()

    /** The descriptor of kotlin.String. */
    @JvmField
    val b: dl.SerialDescriptor = dl.SerialDescriptor.of(a.descriptor)
}
