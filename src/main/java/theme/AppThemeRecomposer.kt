/*
 * Decodes a JSON string into an instance of a class chosen at run time, using that class's kotlinx
 * serializer and the given Json settings.
 */
package theme

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Decodes JSON config values into the app's settings classes.
 */
class AppThemeRecomposer(private val json: Json) {

    /** Throws IllegalArgumentException when [raw] does not fit [type]. */
    @OptIn(InternalSerializationApi::class)
    fun <T : Any> decode(type: KClass<T>, raw: String): T = json.decodeFromString(type.serializer(), raw)

    /**
     * DEFAULT skips JSON keys the target class has no property for, so extra fields in a config
     * value do not make decoding fail.
     */
    companion object {
        // Exposed to Java as a static field.
        @JvmField
        val DEFAULT = AppThemeRecomposer(Json { ignoreUnknownKeys = true })
    }
}
