/*
 * Exercises FontLoader's typeface loading for each loading type, which the font's flags select,
 * and its factories for an open-helper configuration, helpers and a dependency graph. Blocking
 * loads are checked synchronously. The async path runs in a coroutine on an unconfined dispatcher,
 * and its result arrives once the main looper idles. Failures are pinned by exception type and
 * exact message, so rewording a message in FontLoader breaks these assertions. The loader's second
 * int argument decides the variant createHelper picks, and the no-argument constructor has no
 * context, which is how the context checks are reached.
 */
package app.font

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.content.res.Resources
import app.sqlite.FrameworkOpenHelper
import by.dramelio.player.iptv.design.system.R
import dbconfig.OpenHelperConfig
import font.FontData
import font.FontWeight
import helpers.HelperParams
import helpers.SupportHelperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import runtime.Dispatcher

/** FontLoader: fonts load or fail with the code's messages, and its helper and configuration factories. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class FontLoaderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val loader = FontLoader(context)
    /**
     * Builds a font at weight 700 whose flags pick the loading type. The resource defaults to a
     * real font, so only the flags vary between cases.
     */
    private fun font(flags: Int, id: Int = R.font.comfortaa_regular) = FontData(id, FontWeight(700), flags = flags)

    @Test
    fun aBlockingFontLoadsAtItsWeight() {
        // Robolectric's typefaces keep the exact weight asked for as their style.
        assertEquals(700, loader.loadTypefaceSync(font(0))!!.style)
        // A null font gives null on the blocking path; the async path fails on null instead, as
        // shown further down.
        assertNull(loader.loadTypefaceSync(null))
    }

    @Test
    fun eachLoadingTypeFailsItsOwnWay() {
        // With flags 1, an id the resources cannot resolve yields null instead of throwing. Flags
        // 0 on the next line lets Resources.NotFoundException through.
        assertNull(loader.loadTypefaceSync(font(1, id = 0x7f7f0001)))
        assertThrows(Resources.NotFoundException::class.java) { loader.loadTypefaceSync(font(0, id = 0x7f7f0001)) }
        // Flags 2 is the async loading type, which the synchronous call refuses outright.
        assertEquals("Unsupported Async font load path",
            assertThrows(UnsupportedOperationException::class.java) { loader.loadTypefaceSync(font(2)) }.message)
        // An unrecognised flag value such as 5 is reported with the loading type it was wrapped
        // in.
        assertEquals("Unknown loading type Invalid(value=5)",
            assertThrows(IllegalArgumentException::class.java) { loader.loadTypefaceSync(font(5)) }.message)
    }

    /** Loads on the main thread, which delivers the font callback when it idles. */
    private fun loadAsync(on: FontLoader, font: FontData?): Result<Typeface?> {
        var result: Result<Typeface?>? = null
        // Unconfined starts the coroutine in place, so loadFont begins on this thread. runCatching
        // records a failure as the result instead of letting it escape the launch.
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { on.loadFont(font) } }
        // The font callback is delivered through the main looper, so idling it is what resumes the
        // suspended loadFont. Until then result stays null and the !! below would throw.
        ShadowLooper.idleMainLooper()
        return result!!
    }

    @Test
    fun anAsyncLoadResumesWithTheFontOrFails() {
        assertEquals(700, loadAsync(loader, font(2)).getOrThrow()!!.style)
        // A context that reports itself restricted makes the async load fail with an
        // IllegalStateException whose message ends in the reason code -4.
        val restricted = FontLoader(object : ContextWrapper(context) {
            override fun isRestricted() = true
        }, 4)
        val failure = loadAsync(restricted, font(2)).exceptionOrNull() as IllegalStateException
        assertTrue(failure.message!!.endsWith("(reason=-4)"))
        assertEquals("Unknown font type: null", loadAsync(loader, null).exceptionOrNull()!!.message)
    }

    @Test
    fun theConfigurationNeedsACallbackContextAndName() {
        val callback = object : n7.i1_2(1) {
            override fun onCreate(db: app.sqlite.FrameworkSQLiteDatabase) = Unit
            override fun onUpgrade(db: app.sqlite.FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // A complete configuration gives a FrameworkOpenHelper with the given name and useNoBackup
        // set.
        val helper = loader.createConfiguration(OpenHelperConfig(null, "events.db", callback)) as FrameworkOpenHelper
        assertEquals("events.db", helper.name)
        assertTrue(helper.useNoBackup)
        fun fails(config: OpenHelperConfig, on: FontLoader = loader) =
            assertThrows(IllegalArgumentException::class.java) { on.createConfiguration(config) }.message
        // Each case breaks one requirement: a missing callback, then a loader built without a
        // context, then an empty name. The empty name is rejected because the configuration uses
        // the no-backup directory.
        assertEquals("Must set a callback to create the configuration.", fails(OpenHelperConfig(null, "x", null)))
        assertEquals("Must set a non-null context to create the configuration.", fails(OpenHelperConfig(null, "x", callback), FontLoader()))
        assertEquals("Must set a non-null database name to a configuration that uses the no backup directory.",
            fails(OpenHelperConfig(null, "", callback)))
    }

    @Test
    fun helpersFollowTheKindAndTheGraphNeedsAContext() {
        val params = object : HelperParams {}
        // The loader's int maps 5, 6 and 2 to helper variants 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), listOf(5, 6, 2).map { (FontLoader(context, it).createHelper(params) as SupportHelperImpl).variant })
        // The graph's runtime provider is a singleton whose factory is a Dispatcher of kind 0.
        // Without a context, buildGraph throws instead of building.
        val graph = loader.buildGraph()
        assertEquals(0, ((graph.runtimeProvider as providers.SingletonProvider).factory as Dispatcher).kind)
        assertEquals("android.content.Context must be set",
            assertThrows(IllegalStateException::class.java) { FontLoader().buildGraph() }.message)
    }
}
