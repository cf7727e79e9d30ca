// Stand-ins for Compose ui's font resolution under renamed names (ac.ui.text.font: FontFamilyResolverImpl,
// its font-list and platform adapters, fonts, families, requests and results). Typefaces come from the
// platform; async fonts load through the given platform loader.
package fonts

import android.graphics.Typeface
import fontcache.FontCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import synthesis.TypefaceSynthesis
import androidx.compose.ui.text.font.FontWeight

abstract class FontFamily

/** The platform's default family. */
class DefaultFontFamily : FontFamily()

/** A platform family known by [name] (serif, monospace...). */
class GenericFontFamily(@JvmField val name: String) : FontFamily()

class FontListFontFamily(@JvmField val fonts: List<Font>) : FontFamily()

/** A font: its weight, style (0 normal, 1 italic) and loading strategy (0 blocking, 1 optional local, 2 async). */
open class Font(@JvmField val weight: FontWeight, @JvmField val style: Int, @JvmField val loadingStrategy: Int)

/** A font's key in the font cache. */
data class FontKey(val font: Font)

/** A cached load outcome: the typeface, or null when the load failed. */
class AsyncTypefaceResult(@JvmField val result: Any?)

data class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
)

/** A resolved typeface, and whether it may be cached. */
interface TypefaceResult {
    val value: Any?

    fun isCacheable(): Boolean
}

class ImmutableTypefaceResult(override val value: Any?, private val cacheable: Boolean) : TypefaceResult {
    override fun isCacheable() = cacheable
}

/** A typeface still loading: the loader's current value until it is done. */
class AsyncFontResult(@JvmField val loader: AsyncFontLoader) : TypefaceResult {
    override val value: Any? get() = loader.value

    override fun isCacheable() = loader.cacheable
}

/** A value kept for another part (Compose's platform adapter and selection holders). */
class ObjectHolder(@JvmField var target: Any?)

/** Loads fonts on the platform: blocking, or suspending for async fonts. */
interface PlatformFontLoader {
    fun loadBlocking(font: Font): Any?

    suspend fun awaitLoad(font: Font): Any?
}

/** The font-list adapter: its font cache and the scope async loads run in. */
class FontListAdapter(@JvmField val cache: FontCache, @JvmField val scope: CoroutineScope)

/** Platform typefaces by family name, weight and style (API 28). */
class PlatformTypefaces {
    fun createDefault(weight: FontWeight, style: Int): Typeface = create(null, weight, style)

    fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface = create(family.name, weight, style)

    private fun create(name: String?, weight: FontWeight, style: Int): Typeface =
        Typeface.create(Typeface.create(name, Typeface.NORMAL), weight.weight, style == 1)
}

/** FontFamilyResolverImpl: its adapters, platform loader and default typeface. */
class FontFamilyResolver(
    @JvmField val listAdapter: FontListAdapter,
    @JvmField val platformLoader: PlatformFontLoader,
    @JvmField val createDefaultTypeface: (TypefaceRequest) -> Any?,
    @JvmField val platformAdapter: ObjectHolder,
) : app.font.FontFamilyResolver

/**
 * Loads [fonts] in order until one gives a typeface; until then [value] is [initial]. The outcome
 * goes to [onAsyncCompletion] once, and each load to the cache.
 */
class AsyncFontLoader(
    private val fonts: List<Any?>,
    initial: Any?,
    private val request: TypefaceRequest,
    private val cache: FontCache,
    private val onAsyncCompletion: Function1<*, *>,
    private val loader: PlatformFontLoader,
) {
    @JvmField
    var value: Any? = initial

    @JvmField
    var cacheable = true

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        try {
            // Every font in the list is awaited here, whereas Compose's loader skips fonts whose
            // strategy is not async (2).
            for (next in fonts) {
                val font = next as Font
                val loaded = try {
                    // No time limit here, whereas Compose gives each async load up to 15 seconds
                    // and treats a timeout as a failed load.
                    loader.awaitLoad(font)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                FontCache.put(cache, font, loader, loaded)
                if (loaded != null) {
                    value = TypefaceSynthesis.synthesize(request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle)
                    return
                }
            }
        } finally {
            // The result passed on is always marked cacheable here, even after cancellation,
            // whereas Compose marks it cacheable only while the loading coroutine is still active.
            cacheable = false
            (onAsyncCompletion as (Any?) -> Any?)(ImmutableTypefaceResult(value, true))
        }
    }
}
