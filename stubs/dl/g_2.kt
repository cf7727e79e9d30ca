// Stand-in name for kotlinx.serialization's SerialDescriptor (the real type, under its R8 name).
package dl

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
