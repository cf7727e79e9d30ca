// Stand-in for kotlinx.serialization's SerialDescriptor (kx.ser.descriptors, outside code that can't be had here).
package dl

/** Describes a serial form; [a] is its serial name. */
interface g_2 {

    fun a(): String
}
