/*
 * Runs DispatchRunnable on several targets, each chosen by its second argument. Each test checks
 * what one run, or repeated runs, leave behind: keyboard commands drained, one-shot work done
 * once, a counter stepped down, a future cancelled or left alone. Every target is built inside its
 * own test.
 */
package app.billing

import android.app.Application
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import app.callback.ServiceCallback
import app.connection.ConnectionState
import app.ime.ConnectorRef
import app.ime.ImeHolder
import app.ime.ImeSessionConfig
import app.ime.InputCommand
import app.input.InputConnector
import app.player.ConnectionHolder
import app.player.PlayerState
import app.refcount.RefCounter
import app.response.ResponseListener
import app.response.ResponseOwner
import app.response.ResponseSubscription
import app.runner.PendingRunnable
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keyboardCommandsApplyInOrderAndLaterOnesWin() {
        // Records true for each show and false for each hide, in call order.
        val shown = ArrayList<Boolean>()
        val connector = object : InputConnector {
            override fun show() { shown += true }
            override fun hide() { shown += false }
        }
        val session = ImeSessionConfig(ImeHolder(View(context), ConnectorRef(connector)))
        // Start, hide and show go in as one queue.
        session.commands.addAll(listOf(InputCommand.StartInput, InputCommand.HideKeyboard, InputCommand.ShowKeyboard))
        DispatchRunnable(session, 25).run()
        // A single true means one run passes only the queue's final keyboard state to the
        // connector, not each command.
        assertEquals(listOf(true), shown)
        // The run empties the queue.
        assertTrue(session.commands.isEmpty())
        // A stop keeps the keyboard state from changing afterwards: it is hidden.
        session.commands.addAll(listOf(InputCommand.StopInput, InputCommand.ShowKeyboard))
        DispatchRunnable(session, 25).run()
        // Exactly one false is added and no true, so the show after the stop is not applied.
        assertEquals(listOf(true, false), shown)
    }

    @Test
    fun oneShotsRunOnce() {
        val responses = ArrayList<Any?>()
        val owner = ResponseOwner()
        // The subscription delivers "done" to its listener. It sits in owner.pending so the test
        // can see the run remove it.
        val subscription = ResponseSubscription(owner, ResponseListener { responses += it }, "done")
        owner.pending += subscription
        // Two runs still give one response, and the subscription leaves the owner's pending set.
        repeat(2) { DispatchRunnable(subscription, 20).run() }
        assertEquals(listOf<Any?>("done"), responses)
        assertTrue(owner.pending.isEmpty())

        var runs = 0
        // The first run clears the slot, so the second finds nothing to run.
        val slot = PendingRunnable().apply { pending = Runnable { runs++ } }
        repeat(2) { DispatchRunnable(slot, 22).run() }
        assertEquals(1, runs)
        assertNull(slot.pending)

        var unbinds = 0
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        // A wrapper context counts unbindService calls, so no real bound service is needed.
        val bound = object : android.content.ContextWrapper(context) {
            override fun unbindService(conn: ServiceConnection) { unbinds++ }
        }
        // Puts in a cache entry, so the test can check that the run clears it.
        val callback = ServiceCallback(bound, connection).apply { cacheHolder.entries["k"] = 1 }
        // Two runs unbind once and leave the cache empty.
        repeat(2) { DispatchRunnable(callback, 2).run() }
        assertEquals(1, unbinds)
        assertTrue(callback.cacheHolder.entries.isEmpty())
    }

    @Test
    fun referenceCountEndsAtZeroOrRecordsAnError() {
        var zeros = 0
        val counter = object : RefCounter() {
            override fun onZero() { zeros++ }
        }
        // From 2, the first run reaches 1 without onZero, and the second reaches 0 with one
        // onZero.
        counter.count = 2
        DispatchRunnable(counter, 27).run()
        assertEquals(0, zeros)
        DispatchRunnable(counter, 27).run()
        assertEquals(1, zeros)
        // A third run, past zero, records an IllegalStateException instead of calling onZero
        // again.
        DispatchRunnable(counter, 27).run()
        assertTrue(counter.error is IllegalStateException)
        counter.released = true
        DispatchRunnable(counter, 27).run()
        // Once released is set, the test checks only the count the run leaves, -1.
        assertEquals(-1, counter.count)
    }

    @Test
    fun connectionFutureIsCancelledOnlyWhenNotConnecting() {
        val idle = CompletableFuture<Any>()
        // With the first ConnectionState flag false, the run cancels the future and clears
        // pending.
        val state = PlayerState(ConnectionHolder(ConnectionState(false, false), idle)).apply { pending = "x" }
        DispatchRunnable(state, 99).run()
        assertTrue(idle.isCancelled)
        assertNull(state.pending)

        val connecting = CompletableFuture<Any>()
        // With the first flag true, the future is left uncancelled.
        DispatchRunnable(PlayerState(ConnectionHolder(ConnectionState(true, false), connecting)), 99).run()
        assertFalse(connecting.isCancelled)
    }
}
