// Stand-in for kotlinx.serialization's KSerializer (kx.ser, outside code that can't be had here).
package bl

/** A serializer; [descriptor] describes its serial form. */
interface a_2 {

    val descriptor: dl.g_2
}
