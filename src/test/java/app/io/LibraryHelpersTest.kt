/*
 * Covers small helpers used across the app, each on its own, on a Robolectric device pinned to 360
 * by 640 dp at xhdpi. Path resolution, line reading, platform version checks, release of
 * pooling-container listeners, a closeable registry, the screen-size provider and the default
 * model factory get one test each. The version test rewrites Build.VERSION's static fields by
 * reflection and restores them in a finally block, so the rest of the run sees the device's own
 * values. The screen-size expectation follows from the qualifiers, so changing them changes the
 * pixel value asserted.
 */
package app.io

import android.app.Application
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.coroutine.CloseableRegistry
import app.layout.size.PixelDimension
import app.layout.size.ScreenSizeProvider
import app.platform.compat.PlatformVersion
import app.pooling.getListenerHolder
import app.pooling.releaseListeners
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The file, line, platform, pooling, closeable and screen-size helpers. */
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
@RunWith(RobolectricTestRunner::class)
class LibraryHelpersTest {
    @Test
    fun aRelativeChildIsResolvedUnderItsParentAndARootedOneKept() {
        // A relative child is joined to the parent path; with an empty parent it stays relative.
        assertEquals(File("/data/lists/a.m3u"), PathResolverBase.resolve(File("/data/lists"), "a.m3u"))
        assertEquals(File("a.m3u"), PathResolverBase.resolve(File(""), "a.m3u"))
        // A child starting with a slash, a double slash or a drive letter and colon counts as
        // rooted and is returned unchanged, ignoring the parent.
        assertEquals(File("/etc/hosts"), PathResolverBase.resolve(File("/data"), "/etc/hosts"))
        assertEquals(File("//host/share/x"), PathResolverBase.resolve(File("/data"), "//host/share/x"))
        assertEquals(File("C:"), PathResolverBase.resolve(File("/data"), "C:"))
    }

    @Test
    fun linesAreReadOneAheadUntilTheEnd() {
        // The input ends in CRLF. The buffered reader's line reading strips it, so the second line
        // is two with no trailing carriage return.
        val lines = ReaderHolder("one\ntwo\r\n".reader().buffered()).iterator()
        // Calling hasNext twice must not consume a line: the iterator reads one line ahead and
        // keeps it until next hands it out.
        assertTrue(lines.hasNext() && lines.hasNext())
        assertEquals(listOf("one", "two"), lines.asSequence().toList())
        assertFalse(lines.hasNext())
        // Once the lookahead reaches the end, next throws instead of returning null.
        assertThrows(NoSuchElementException::class.java) { lines.next() }
    }

    @Test
    fun androidSIsTheLevelOrAnRPreviewNamedSOrLater() {
        // The default Robolectric level here is S or later, and no extension level is reported.
        assertTrue(PlatformVersion.isAndroidSOrNewer())
        assertEquals(0, PlatformVersion.extensionLevel)
        // The first argument is the minimum and the second the device codename. A released build
        // named REL never counts, and a device on S is not at least T.
        assertTrue(PlatformVersion.isCodenameAtLeast("S", "Tiramisu"))
        assertFalse(PlatformVersion.isCodenameAtLeast("S", "REL"))
        assertFalse(PlatformVersion.isCodenameAtLeast("T", "S"))
        val level = Build.VERSION.SDK_INT
        val codename = Build.VERSION.CODENAME
        try {
            // At level R the answer depends on the codename alone: REL gives false, while a
            // preview named S counts as S.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "CODENAME", "REL")
            assertFalse(PlatformVersion.isAndroidSOrNewer())
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "CODENAME", "S")
            assertTrue(PlatformVersion.isAndroidSOrNewer())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "CODENAME", codename)
        }
    }

    @Test
    fun releaseReachesEveryListenerOfTheSubtreeLastAddedFirst() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val child = View(context)
        root.addView(child)
        val released = ArrayList<String>()
        // The view returns the same holder on every call, as asserted below, so appending to its
        // list registers a listener.
        getListenerHolder(root).listeners += PoolingContainerListener { released += "root 1" }
        getListenerHolder(root).listeners += PoolingContainerListener { released += "root 2" }
        getListenerHolder(child).listeners += PoolingContainerListener { released += "child" }
        assertSame(getListenerHolder(child), getListenerHolder(child))
        // Release visits the root before its children and, within one view, calls listeners from
        // the last added to the first.
        root.releaseListeners()
        assertEquals(listOf("root 2", "root 1", "child"), released)
    }

    @Test
    fun aClosedRegistryClosesWhatComesLater() {
        val registry = CloseableRegistry()
        val closed = ArrayList<String>()
        // While the registry is open, register only stores the closeable.
        registry.register { closed += "kept" }
        assertEquals(1, registry.closeables.size)
        registry.closed = true
        // Once closed, a new registration is closed at once and never stored, so the size stays 1.
        registry.register { closed += "late" }
        assertEquals(listOf("late"), closed)
        assertEquals(1, registry.closeables.size)
        // An IOException thrown while closing comes back wrapped in a RuntimeException, with the
        // original as its cause.
        val failure = assertThrows(RuntimeException::class.java) { registry.register { throw java.io.IOException("disk") } }
        assertEquals("disk", failure.cause!!.message)
    }

    @Test
    fun theScreenSizeIsTheLongerSideBothWays() {
        val context = RuntimeEnvironment.getApplication()
        // 640 dp at xhdpi's factor of 2 gives 1280 px for the longer side. Width and height both
        // take that value, whatever the constraints.
        val size = ScreenSizeProvider(context).size(m2.Constraints(0))
        assertEquals(PixelDimension(1280), size.width)
        assertEquals(size.width, size.height)
    }

    class PlainModel : androidx.lifecycle.ViewModel()

    class ArgumentModel(val id: String) : androidx.lifecycle.ViewModel()

    @Test
    fun theDefaultFactoryMakesAModelThroughItsNoArgumentConstructor() {
        /**
         * The factory calls the class's no-argument constructor. A model without one fails with a
         * RuntimeException whose message starts with Cannot create an instance of.
         */
        val made = app.coroutine.ClientEngineFactory.create(kotlin.jvm.internal.ClassReference(PlainModel::class.java), app.extras.DefaultExtras())
        assertTrue(made is PlainModel)
        val failure = assertThrows(RuntimeException::class.java) {
            app.coroutine.ClientEngineFactory.create(kotlin.jvm.internal.ClassReference(ArgumentModel::class.java), app.extras.DefaultExtras())
        }
        assertTrue(failure.message!!.startsWith("Cannot create an instance of"))
    }
}
