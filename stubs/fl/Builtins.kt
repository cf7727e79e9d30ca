// kotlinx.serialization's built-in collection, map, entry and array serializers under their R8 names: the real ones, picked by kind.
package fl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Kinds that name a hash set or hash map still go through SetSerializer and MapSerializer, so they
 * decode to LinkedHashSet and LinkedHashMap, where kotlinx's HashSetSerializer and
 * HashMapSerializer give HashSet and HashMap.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> KSerializer<*>.any() = this as KSerializer<T>

/** A list (kind 0), hash set (1) or linked set (2) of [element]. */
@Suppress("UNCHECKED_CAST")
class c_2(element: KSerializer<*>, kind: Int) : KSerializer<Any?> by (
    (if (kind == 0) ListSerializer(element.any<Any?>()) else SetSerializer(element.any<Any?>())) as KSerializer<Any?>
    )

/** A hash map (kind 0) or linked map (1) of [key] to [value]. */
@Suppress("UNCHECKED_CAST")
class h0_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by (MapSerializer(key.any<Any?>(), value.any<Any?>()) as KSerializer<Any?>)

/** A map entry (kind 0) or a pair (1) of [key] and [value]. */
@Suppress("UNCHECKED_CAST")
class u0_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) : KSerializer<Any?> by (
    (if (kind == 0) MapEntrySerializer(key.any<Any?>(), value.any<Any?>()) else PairSerializer(key.any<Any?>(), value.any<Any?>())) as KSerializer<Any?>
    )

/** An array of [kClass] elements. */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
class l1_2(kClass: jk.c_2, element: KSerializer<*>) :
    KSerializer<Any?> by (ArraySerializer((kClass.jClass as Class<Any>).kotlin, element.any<Any>()) as KSerializer<Any?>)

/** The serializers of Kotlin's primitive classes, String and Unit, by class. */
object k1_2 {
    @JvmField
    val a: Map<jk.c_2, KSerializer<*>> = mapOf(
        String::class to String.serializer(), Char::class to Char.serializer(), Double::class to Double.serializer(),
        Float::class to Float.serializer(), Long::class to Long.serializer(), Int::class to Int.serializer(),
        Short::class to Short.serializer(), Byte::class to Byte.serializer(), Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer(),
    ).mapKeys { jk.c_2(it.key.java) }
}
