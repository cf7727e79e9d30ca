// Stand-in for kotlinx.serialization's SerialDescriptorImpl (kx.ser.descriptors, outside code that can't be had here).
package dl

/** A built descriptor: its name, kind, element names [e] and element descriptors [f]. */
class h_2(
    private val serialName: String,
    @JvmField val kind: l,
    @JvmField val e: Array<String>,
    @JvmField val f: Array<g_2>,
) : g_2 {

    override fun a(): String = serialName

    override fun toString(): String =
        e.indices.joinToString(", ", "$serialName(", ")") { e[it] + ": " + f[it].a() }
}
