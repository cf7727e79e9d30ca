// Stand-in for kotlinx.serialization's plugin helpers under their R8 name.
package fl

import kotlinx.serialization.KSerializer

object d1_2 {
    /** The empty serializer array. */
    @JvmField
    val b: Array<KSerializer<*>> = arrayOf()
}
