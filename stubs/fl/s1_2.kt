// Stand-in for kotlinx.serialization's StringSerializer (kx.ser.internal, outside code that can't be had here).
package fl

object s1_2 {

    /** The descriptor of kotlin.String. */
    @JvmField
    val b: dl.g_2 = dl.h_2("kotlin.String", dl.l.STRING, arrayOf(), arrayOf())
}
