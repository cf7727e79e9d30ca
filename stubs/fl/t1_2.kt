// Stand-in for kotlinx.serialization's TripleSerializer under its R8 name: the real one, over the serializers [a], [b] and [c].
package fl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

@Suppress("UNCHECKED_CAST")
class t1_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>) :
    KSerializer<Triple<Any?, Any?, Any?>> by TripleSerializer(a as KSerializer<Any?>, b as KSerializer<Any?>, c as KSerializer<Any?>)
