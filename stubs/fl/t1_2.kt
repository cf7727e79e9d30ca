// Stand-in for kotlinx.serialization's TripleSerializer (kx.ser.internal, outside code that can't be had here).
package fl

/** Serializes a Triple with the serializers [a], [b] and [c]. */
class t1_2(@JvmField val a: bl.a_2<*>, @JvmField val b: bl.a_2<*>, @JvmField val c: bl.a_2<*>)
