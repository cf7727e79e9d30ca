// Stand-in for kotlinx.serialization's PolymorphicSerializer (kx.ser, outside code that can't be had here).
package bl

/** The polymorphic serializer of the base class [a_3]. */
class PolymorphicSerializer(@JvmField val a_3: jk.c_2) {
    val baseClass: jk.c_2 get() = a_3
}
