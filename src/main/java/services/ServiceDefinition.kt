/*
 * Looks up feature toggles from one of three value sources, each reduced to a single lookup
 * function. The sources are live Remote Config values, another ServiceDefinition's values with
 * decoding and logging added, or a map read once from the default config xml. resolve fetches the
 * raw string for the toggle's key and decodes it into a toggle of the same class.
 */
package services

import android.content.Context
import android.content.res.XmlResourceParser
import app.compose.SwitchLambda2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import featuretoggle.FeatureToggle
import logging.Logger2
import org.xmlpull.v1.XmlPullParser
import theme.AppThemeRecomposer

/**
 * A source of feature toggle values, keyed by the toggle's key:
 * - `ServiceDefinition(context)`: the raw values of Remote Config;
 * - `ServiceDefinition(decoder, logger, source)`: [source]'s values decoded, a bad value logged;
 * - `ServiceDefinition(decoder, defaults)`: the values of the app's default config xml.
 */
class ServiceDefinition private constructor(
    private val decoder: AppThemeRecomposer?,
    private val logger: Logger2?,
    private val values: (String, Int) -> String?,
) {
    /**
     * Remote Config gives an empty string for an unknown key, which becomes null here. This form
     * has no decoder, so its own resolve answers null; its values are what the decoding form
     * reads.
     */
    constructor(context: Context) : this(null, null, { key, _ ->
        Firebase.remoteConfig.getString(key).ifEmpty { null }
    })

    constructor(decoder: AppThemeRecomposer, logger: Logger2, source: ServiceDefinition) :
        this(decoder, logger, source.values)

    /**
     * The xml is parsed once, here, and the parser is closed before any lookup. Later lookups read
     * only the map.
     */
    constructor(decoder: AppThemeRecomposer, defaults: SwitchLambda2) :
        this(decoder, null, readDefaults(defaults.receiver as XmlResourceParser).let { map -> { key, _ -> map[key] } })

    /** The toggle decoded from this source's value for its key, or null when there is none. */
    fun resolve(toggle: FeatureToggle, timeoutSeconds: Int): FeatureToggle? {
        val raw = values(toggle.toggleKey.key, timeoutSeconds) ?: return null
        return try {
            decoder?.decode(toggle::class, raw)
        } catch (e: IllegalArgumentException) {
            // A value the decoder rejects is logged when a logger exists, then treated as missing.
            logger?.log("Feature ${toggle.toggleKey.key} has a bad value: ${e.message}")
            null
        }
    }

    private companion object {
        /** Reads `<defaultsMap><entry><key/><value/></entry>…</defaultsMap>`. */
        fun readDefaults(parser: XmlResourceParser): Map<String, String> {
            val map = HashMap<String, String>()
            var key: String? = null
            var tag: String? = null
            // The current tag name is tracked, so only text inside key and value elements is read.
            // A value is stored under the key read last, and a repeated key keeps its last value.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.END_TAG -> tag = null
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> key?.let { map[it] = parser.text.trim() }
                    }
                }
            }
            parser.close()
            return map
        }
    }
}
