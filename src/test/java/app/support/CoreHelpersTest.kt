/*
 * Tests static helpers on CoreHelpers: key-value array edits, WorkManager enum conversions, HTTP
 * header building and checking, event-mapping and pattern JSON parsing, and choosing the closest
 * font. Refusals go through refused, which asserts an IllegalArgumentException and returns its
 * message so the exact text can be compared. One conversion is retried with SDK_INT patched
 * through reflection, restored in finally so later tests see the real level.
 */
package app.support

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import androidx.core.provider.FontsContractCompat
import com.facebook.appevents.codeless.internal.EventBinding.ActionType
import com.facebook.appevents.codeless.internal.EventBinding.MappingMethod
import app.fontprovider.FontFile
import androidx.core.provider.FontRequest
import app.rules.PatternEntry
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** CoreHelpers' array, WorkManager, header, SDK glue and font helpers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreHelpersTest {
    /**
     * Returns the message of the expected exception, or fails the test if none is thrown.
     */
    private fun refused(block: () -> Any?) = assertThrows(IllegalArgumentException::class.java) { block() }.message

    @Test
    fun arrayHelpersInsertAndRemoveInPlaceOfIndex() {
        // Index 2 is an array position: k2 and v2 go in before k3, which moves two places right.
        val pairs = CoreHelpers.insertPair(2, "k2", "v2", arrayOf("k1", "v1", "k3", "v3"))
        assertEquals(listOf("k1", "v1", "k2", "v2", "k3", "v3"), pairs.toList())
        // removePair at 2 drops positions 2 and 3, undoing the insert, while removeAt 1 drops only
        // v1.
        assertEquals(listOf("k1", "v1", "k3", "v3"), CoreHelpers.removePair(2, pairs).toList())
        assertEquals(listOf("k1", "k2", "v2", "k3", "v3"), CoreHelpers.removeAt(1, pairs).toList())
    }

    @Test
    fun workManagerConversionsAndTheirErrors() {
        // Each accepted input gives the value listed; the refusals below use inputs just outside
        // each accepted range.
        assertEquals(listOf(2, 6, 2, 6), listOf(CoreHelpers.convertOutOfQuotaPolicy(1), CoreHelpers.convertWorkState(5),
            CoreHelpers.convertBackoffPolicy(1), CoreHelpers.convertNetworkType(5)))
        assertEquals("Could not convert 2 to OutOfQuotaPolicy", refused { CoreHelpers.convertOutOfQuotaPolicy(2) })
        assertEquals("Could not convert 6 to State", refused { CoreHelpers.convertWorkState(6) })
        assertEquals("Could not convert -1 to BackoffPolicy", refused { CoreHelpers.convertBackoffPolicy(-1) })
        assertEquals("Could not convert 6 to NetworkType", refused { CoreHelpers.convertNetworkType(6) })
        val level = Build.VERSION.SDK_INT
        try {
            // At SDK level Q the input 5, accepted above, is refused for NetworkType, so that
            // conversion depends on the API level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
            assertEquals("Could not convert 5 to NetworkType", refused { CoreHelpers.convertNetworkType(5) })
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
        }
    }

    @Test
    fun headersAreTrimmedAndBadOnesRefused() {
        // Spaces and tabs around names and values are trimmed before they are stored.
        val headers = CoreHelpers.buildHeaders(" Accept ", "text/plain\t", "Authorization", "Bearer x")
        assertEquals(listOf("Accept", "text/plain", "Authorization", "Bearer x"), headers.namesAndValues.toList())
        // An odd count, a null value, a name that is blank once trimmed, and a space inside a
        // name, reported in hex at index 1.
        assertEquals("Expected alternating header names and values", refused { CoreHelpers.buildHeaders("Accept") })
        assertEquals("Headers cannot be null", refused { CoreHelpers.buildHeaders("Accept", null) })
        assertEquals("name is empty", refused { CoreHelpers.buildHeaders(" ", "v") })
        assertEquals("Unexpected char 0x20 at 1 in header name: a b", refused { CoreHelpers.buildHeaders("a b", "v") })
        // For a header that is not sensitive, the offending value leads the message.
        assertEquals("a\nb: Unexpected char 0x0a at 1 in Accept value", refused { CoreHelpers.buildHeaders("Accept", "a\nb") })
        // A sensitive header's value stays out of the message.
        assertEquals("Unexpected char 0x0a at 1 in Authorization value", refused { CoreHelpers.checkHeaderValue("a\nb", "Authorization") })
    }

    @Test
    fun eventMappingsParseAndMissingKeysThrow() {
        val json = """{"event_name":"tap","method":"manual","event_type":"click","app_version":"1.0","path":[{"class_name":"Button"}]}"""
        val mapping = CoreHelpers.parseEventMapping(JSONObject(json))
        // Without path_type the mapping is absolute, and without parameters its list is empty.
        assertEquals(listOf("tap", MappingMethod.MANUAL, ActionType.CLICK, "1.0", "absolute", "Button", 0),
            listOf(mapping.eventName, mapping.method, mapping.type, mapping.appVersion, mapping.pathType, mapping.viewPath.single().className, mapping.viewParameters.size))
        // Removing any one required key makes parsing throw.
        for (key in listOf("event_name", "method", "event_type", "app_version", "path")) {
            assertThrows(JSONException::class.java) { CoreHelpers.parseEventMapping(JSONObject(json).apply { remove(key) }) }
        }
        // The registry is shared static state, cleared so only this call's entries are compared.
        PatternEntry.registry.clear()
        // Only an object with both k and v registers: none has no k and flat is not an object; k
        // is split at commas.
        CoreHelpers.registerPatterns(JSONObject("""{"email":{"k":"email,mail","v":"text"},"none":{"v":"text"},"flat":1}"""))
        assertEquals(listOf(PatternEntry("email", "text", listOf("email", "mail"))), PatternEntry.registry.toList())
    }

    @Test
    fun bestFontWeighsWeightBeforeItalic() {
        // Typeface creation returns null so that only findBestFont's choice is tested.
        val helpers = object : CoreHelpers() {
            override fun createFontFamilyTypeface(context: Context, request: FontRequest, resources: Resources, flags: Int): Typeface? = null
            override fun createFontFromInputStream(context: Context, fonts: Array<FontFile>, flags: Int): Typeface? = null
        }
        val fonts = listOf(400 to false, 700 to false, 600 to true, 700 to true)
            .map { (weight, italic) -> FontFile(FontsContractCompat.FontInfo(Uri.EMPTY, 0, weight, italic, 0)) }.toTypedArray()
        // Style 3 asks for bold italic, which the 700 italic font matches exactly.
        assertSame(fonts[3], helpers.findBestFont(fonts, 3))
        // Italic regular: the upright 400 (score 1) beats the italic 600 (score 400).
        assertSame(fonts[0], helpers.findBestFont(fonts, 2))
        // An empty array gives no font at all.
        assertNull(helpers.findBestFont(emptyArray(), 0))
    }
}
