// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (kx.ser.descriptors, outside code that can't be had here).
package dl

/** Collects the elements of a descriptor being built, in order. */
class ClassSerialDescriptorBuilder(@JvmField val serialName: String) {

    @JvmField
    val elementNames = ArrayList<String>()

    @JvmField
    val elementDescriptors = ArrayList<SerialDescriptor>()

    companion object {

        /** Adds the element [name] described by [descriptor]; names must be unique. */
        @JvmStatic
        fun a(builder: ClassSerialDescriptorBuilder, name: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
            require(name !in builder.elementNames) {
                "Element with name '$name' is already registered in ${builder.serialName}"
            }
            builder.elementNames.add(name)
            builder.elementDescriptors.add(SerialDescriptor.of(descriptor))
        }
    }
}
