// Stand-in for kotlinx.serialization's plugin helpers under their R8 name; the real library finds the serializers.
package fl

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer

object d1_2 {
    /** The empty serializer array. */
    @JvmField
    val b: Array<KSerializer<*>> = arrayOf()

    /** The serializer of [kClass] with the given type-argument serializers, or null if there is none. */
    @JvmStatic
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun d(kClass: jk.c_2, vararg arguments: KSerializer<*>): KSerializer<*>? = try {
        EmptySerializersModule().serializer(kClass.jClass.kotlin, arguments.asList(), false)
    } catch (e: SerializationException) {
        null
    }

    /** The class of [type]. */
    @JvmStatic
    fun g(type: KType): jk.c_2 = (type.classifier as? KClass<*>)?.let { jk.c_2(it.java) }
        ?: throw IllegalArgumentException("The classifier of $type is not a class")

    /** Fails for a class that has no serializer. */
    @JvmStatic
    fun h(kClass: jk.c_2): Nothing =
        throw SerializationException("Serializer for class '${kClass.f()}' is not found.")
}
