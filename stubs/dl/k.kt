// Stand-in for kotlinx.serialization's default descriptor builder action (kx.ser.descriptors, outside code that can't be had here).
package dl

object k {

    /** The builder action that adds nothing. */
    @JvmField
    val a: (ClassSerialDescriptorBuilder) -> Unit = {}
}
