// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (kx.ser.internal, outside code that can't be had here).
package fl

/** A generated descriptor: element names [e]; [i] gives an element's descriptor. */
class f1_2(
    private val serialName: String,
    @JvmField val e: Array<String>,
    private val elementDescriptors: Array<dl.g_2>,
) : dl.g_2 {

    override fun a(): String = serialName

    fun i(index: Int): dl.g_2 = elementDescriptors[index]
}
