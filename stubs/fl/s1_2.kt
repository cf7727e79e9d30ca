// Stand-in for kotlinx.serialization's StringSerializer under its R8 name.
package fl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object s1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
