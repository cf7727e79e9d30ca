/*
 * Tests several multi-purpose runnables and callbacks whose behavior is picked by an integer given
 * at construction: MultiCallback, TaskRunnable, ResultRunnable, DispatchRunnable,
 * MultiTypeCallback and the media session classes. Each test builds the collaborators for its case
 * directly, such as a result registry, a listener set, futures or an in-memory SQLite table. It
 * then checks their state after run(), onToggle or apply. Toggle.enabled and
 * sdk.SdkSettings.context are process-wide, so stop() clears them after every test. The crash test
 * restores the default uncaught exception handler itself.
 */
package app.callback

import android.content.Intent
import android.content.IntentSender
import android.database.sqlite.SQLiteDatabase
import android.media.AudioManager
import android.os.Looper
import activity.ActivityResultHandler
import androidx.activity.result.ActivityResult
import app.concurrent.ResultListener
import app.crash.CrashHandler
import app.engine.PlayerEngine
import app.error.ErrorReport
import app.instrument.ReportFiles
import app.playback.PlaybackController
import app.player.OutputDevice
import app.player.PlaybackConfig
import app.sdk.Toggle
import common.ListenerEntry
import common.ListenerEvent
import concurrent.SettableResult
import eventstore.EventStore
import media.TrackFormat
import media.TrackGroupInfo
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registry.CallbackEntry
import trackselection.SelectorParameters
import trackselection.VideoTrackEntry
import transport.DropReason
import y4.PlayerImpl
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class CallbackRulesTest {
    @After
    fun stop() {
        Toggle.enabled = false
        sdk.SdkSettings.context = null
        stopKoin()
    }

    @Test
    fun errorReportsAreSentNewestFirstAtMostAThousand() {
        sdk.SdkSettings.context = RuntimeEnvironment.getApplication()
        Toggle.enabled = true
        val dir = ReportFiles.getReportDir()!!
        // The folder holds 1001 error logs with timestamps 0 to 1000, one error log with no
        // error_message and one crash log.
        for (i in 0..1000) File(dir, "error_log_$i.json").writeText(JSONObject().put("timestamp", i).put("error_message", "e$i").toString())
        File(dir, "error_log_x.json").writeText(JSONObject().put("timestamp", 5000).toString())
        File(dir, "crash_log_y.json").writeText(JSONObject().put("timestamp", 6000).put("error_message", "c").toString())
        // Cleared so single() sees only this send.
        ReportFiles.sent.clear()
        MultiCallback(6).onToggle(true)
        val (type, reports) = ReportFiles.sent.single()
        assertEquals("error_reports", type)
        assertEquals(1000, reports.length())
        // The cap is 1000 and the newest go first. Index 0 holds timestamp 1000 and index 999
        // holds 1, so timestamp 0 is the one left out. The 5000 and 6000 files are not sent at
        // all, or they would lead the list.
        assertEquals(1000L, (reports.get(0) as ErrorReport).timestamp)
        assertEquals(1L, (reports.get(999) as ErrorReport).timestamp)
        // Nothing is sent while auto-logging is off.
        Toggle.enabled = false
        MultiCallback(6).onToggle(true)
        assertEquals(1, ReportFiles.sent.size)
    }

    @Test
    fun theCrashHandlerIsInstalledOnceAndChainsThePreviousOne() {
        // Saved and restored in finally, so the installed CrashHandler and the recording handler
        // never outlive this test.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        CrashHandler.instance = null
        val seen = ArrayList<Throwable>()
        // This recording handler is the one in place when the CrashHandler is installed, and the
        // crash below must reach it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += e }
        try {
            MultiCallback(5).onToggle(true)
            val installed = CrashHandler.instance!!
            // A second onToggle keeps the same instance as the default handler, so the previous
            // handler is not wrapped twice.
            MultiCallback(5).onToggle(true)
            assertSame(installed, CrashHandler.instance)
            assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())
            val error = IllegalStateException("boom")
            installed.uncaughtException(Thread.currentThread(), error)
            assertEquals(listOf<Throwable>(error), seen)
        } finally {
            CrashHandler.instance = null
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun aQueuedCommandRunsUnlessCancelledFirst() {
        val ran = ArrayList<ResultListener>()
        val controller = object : PlaybackController {
            override val lock = Any()
            override fun runCommand(command: ResultListener?) {
                ran += command!!
            }
        }
        val command = object : ResultListener {
            override fun onSuccess(result: Any?) {}
            override fun onFailure(failure: Throwable) {}
        }
        val skipped = AtomicBoolean()
        // With the first flag false the command reaches runCommand and skipped stays false; with
        // it true the command is not run and skipped is set.
        TaskRunnable(controller, AtomicBoolean(false), command, skipped).run()
        assertEquals(listOf(command), ran)
        assertFalse(skipped.get())
        TaskRunnable(controller, AtomicBoolean(true), command, skipped).run()
        assertEquals(1, ran.size)
        assertTrue(skipped.get())
    }

    @Test
    fun anActivityResultReachesItsCallbackOncePerLaunch() {
        val registry = ActivityResultHandler()
        val results = ArrayList<Any?>()
        registry.keysByCode[5] = "pick"
        registry.callbacks["pick"] = CallbackEntry { results += it }
        registry.launchedKeys += "pick"
        val data = Intent("picked")
        // The first result for code 5 reaches the callback and ends that launch, so the repeat is
        // not delivered. Code 9 has no key and is dropped.
        ResultRunnable(registry, 5, ActivityResult(-1, data), 3).run()
        ResultRunnable(registry, 5, ActivityResult(-1, data), 3).run()
        ResultRunnable(registry, 9, ActivityResult(-1, data), 3).run()
        assertEquals(listOf<Any?>(data), results)
        // Without a callback the result waits.
        registry.keysByCode[6] = "later"
        // Code 6 maps to a key with no callback, so the data is parked under that key in
        // parsedPendingResults.
        ResultRunnable(registry, 6, ActivityResult(-1, data), 3).run()
        assertSame(data, registry.parsedPendingResults["later"])
        // A failed IntentSender launch comes back as result code 0 carrying the exception.
        registry.launchedKeys += "pick"
        ResultRunnable(registry, 5, IntentSender.SendIntentException("no"), 4).run()
        val failed = results.last() as ActivityResult
        assertEquals(0, failed.resultCode)
        assertTrue(failed.data!!.hasExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"))
    }

    @Test
    fun aRemotePlayersVolumeProviderStartsAtTheDeviceVolume() {
        val context = RuntimeEnvironment.getApplication()
        // The music stream is set to 7 before the session exists, so the remote volume provider
        // must take it up.
        context.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val remote = object : PlayerEngine(Looper.getMainLooper()), PlaybackConfig by PlayerImpl(context) {
            override val deviceInfo = OutputDevice(1, 15, "tv")
            override fun createIterator() = throw UnsupportedOperationException()
        }
        val session = ResultDispatcher(context, KeyEventHandler(context, remote))
        session.controllerCb.updateRemoteVolume()
        assertEquals(7, session.volumeProvider!!.currentVolume)
        session.release()
    }

    @Test
    fun listenerEventsSkipReleasedListenersAndUnflaggedEvents() {
        val called = ArrayList<Any?>()
        val live = ListenerEntry("live")
        val released = ListenerEntry("released").apply { this.released = true }
        val listeners = CopyOnWriteArraySet(listOf(live, released))
        // Event flag -1 calls the live listener without recording a flag. Flag 3 is recorded on
        // the live entry and sets needsIteration. The released entry is called in neither run.
        ResultRunnable(listeners, -1, ListenerEvent { called += it }, 6).run()
        assertFalse(live.flags.contains(-1))
        ResultRunnable(listeners, 3, ListenerEvent { called += it }, 6).run()
        assertTrue(live.flags.contains(3))
        assertFalse(released.flags.contains(3))
        assertTrue(live.needsIteration)
        assertEquals(listOf<Any?>("live", "live"), called)
    }

    @Test
    fun aTransformedFutureFollowsItsInput() {
        val cancelled = SettableResult().apply { cancel(false) }
        val out1 = SettableResult()
        // The output follows the input. A cancelled input cancels it, and an input failure is
        // passed on as the same exception. A value goes through the function, so 2 becomes 20, and
        // a throwing function fails the output with its exception.
        DispatchRunnable(cancelled, out1, concurrent.FutureFunction { it }, 15).run()
        assertTrue(out1.isCancelled)
        val cause = IllegalStateException("bad")
        val out2 = SettableResult()
        DispatchRunnable(SettableResult().apply { setException(cause) }, out2, concurrent.FutureFunction { it }, 15).run()
        assertSame(cause, out2.value)
        val out3 = SettableResult()
        DispatchRunnable(SettableResult().apply { set(2) }, out3, concurrent.FutureFunction { (it as Int) * 10 }, 15).run()
        assertEquals(20, out3.get())
        val out4 = SettableResult()
        DispatchRunnable(SettableResult().apply { set(2) }, out4, concurrent.FutureFunction { error("fn") }, 15).run()
        assertTrue(out4.value is IllegalStateException)
    }

    @Test
    fun videoTracksOverTheSmallestFormatFillingTheViewportAreOutOfLimit() {
        val group = TrackGroupInfo("v", arrayOf(TrackFormat(3840, 2160), TrackFormat(1920, 1080), TrackFormat(1280, 720)))
        // Returns, for each of the three tracks in group 0, whether its entry is within the
        // maximum constraints.
        fun within(parameters: SelectorParameters) =
            MultiTypeCallback(22, parameters, intArrayOf(8)).create(0, group, intArrayOf(4, 4, 4)).map { (it as VideoTrackEntry).isWithinMaxConstraints }
        // For a 1920x1080 viewport, the smallest format that fills it is 1920x1080. That becomes
        // the limit: 3840x2160 is over it, and 1920x1080 and 1280x720 are within.
        assertEquals(listOf(false, true, true), within(SelectorParameters(1920, 1080, false)))
        // A portrait viewport that may rotate is fitted turned.
        assertEquals(listOf(false, true, true), within(SelectorParameters(1080, 1920, true)))
        // An unbounded viewport sets no limit, so all three are within.
        assertEquals(listOf(true, true, true), within(SelectorParameters(Int.MAX_VALUE, Int.MAX_VALUE, false)))
    }

    @Test
    fun eventsOverTheRetryLimitAreCountedAsDroppedThenDeleted() {
        // SQLiteDatabase.create(null) gives an in-memory database that lives only as long as this
        // test.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, num_attempts INTEGER)")
        for ((name, attempts) in listOf("a" to 15, "a" to 20, "a" to 3, "b" to 16)) {
            db.execSQL("INSERT INTO events (transport_name, num_attempts) VALUES (?, ?)", arrayOf<Any>(name, attempts))
        }
        val store = EventStore(db)
        // After the increment the attempts are 16, 21, 4 and 17. The three high rows are counted
        // as dropped per transport, two for "a" and one for "b", and deleted. Only the row at 4 is
        // left.
        MultiTypeCallback(0, store, "UPDATE events SET num_attempts = num_attempts + 1").apply(db)
        assertEquals(2L, store.droppedCount("a", DropReason.MAX_RETRIES_REACHED))
        assertEquals(1L, store.droppedCount("b", DropReason.MAX_RETRIES_REACHED))
        db.rawQuery("SELECT COUNT(*) FROM events", null).use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
    }
}
