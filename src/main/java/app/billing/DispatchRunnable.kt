/*
 * Performs one small deferred action on a target object, chosen by an integer kind. run() casts
 * target to the type that kind expects and does exactly that action. Kinds 0 through 28 are tested
 * in order, and each branch returns right after its work, so at most one branch runs. Any other
 * kind value falls through to the final PlayerState branch. A target whose type does not match its
 * kind fails with a ClassCastException at the cast, before that branch has any side effect.
 */
package app.billing

import app.callback.Controller
import app.callback.Refresher
import app.callback.ServiceCallback
import app.callback.SessionBinder
import app.connection.ConnectionState
import app.control.Stopper
import app.cues.CueRenderer
import app.cues.CueSelector
import app.ime.ImeSessionConfig
import app.ime.InputCommand
import app.input.InputConnector
import app.player.PlayerState
import app.refcount.RefCounter
import app.response.ResponseSubscription
import app.response.ResponseTask
import app.runner.Flusher
import app.runner.PendingRunnable
import app.updates.Updater
import app.widget.Dropdown
import app.widget.DropdownMenu
import com.firebase.ui.auth.ui.InvisibleFragmentBase
import com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations

class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
        val audioPlayer = target as AudioPlayer
        // Once the idle time reaches 300000 ms the session is marked as timed out and the counter is reset.
        if (audioPlayer.__idleShutdownTimeMillis >= 300000) {
            (audioPlayer.state.current as AudioSession).isTimedOut = true
            // Resetting to 0 makes the next timeout wait until the counter climbs back to 300000.
            // A value of 299999 leaves both the flag and the counter unchanged.
            audioPlayer.__idleShutdownTimeMillis = 0
        }
            return
        }
        if (kind == 1) {
            (target as Controller).onReset()
            return
        }
        if (kind == 2) {
            val holder = target as ServiceCallback
            val connection = holder.connection
            // The field is nulled after unbinding, so a second kind 2 run skips unbindService
            // instead of unbinding the same connection again. The cache entries below are cleared
            // whether or not a connection existed.
            if (connection != null) {
                holder.context.unbindService(connection)
                holder.connection = null
            }

            holder.cacheHolder.entries.clear()
            return
        }
        if (kind == 3) {
            val binder = target as SessionBinder
            synchronized(binder.lock) {
            }

            return
        }
        if (kind == 4) {
            (target as Refresher).refresh()
            return
        }
        if (kind == 5) {
            (target as Dropdown).setExpanded(true)
            return
        }
        if (kind == 6) {
        val menu = target as DropdownMenu
        // The popup state is read once, so update() and wasPopupShowing both get the same value.
        val graphVisible = menu.anchor.isPopupShowing
        menu.update(graphVisible)
        menu.wasPopupShowing = graphVisible
            return
        }
        if (kind == 7) {
            (target as TextInputLayout).d.requestLayout()
            return
        }
        if (kind == 8) {
            (target as androidx.media3.ui.a_2).d(false)
            return
        }
        if (kind == 9) {
            (target as androidx.media3.ui.j_2).o()
            return
        }
        if (kind == 10) {
            (target as CueSelector).selectedIndex = -1
            return
        }
        if (kind == 11) {
            (target as CueRenderer).refresh()
            return
        }
        if (kind == 12) {
            InvisibleFragmentBase.f(target as InvisibleFragmentBase)
            return
        }
        if (kind == 13) {
            SubmitConfirmationCodeFragment.i(target as SubmitConfirmationCodeFragment)
            return
        }
        if (kind == 14) {
            (target as com.google.android.material.timepicker.e_2).g()
            return
        }
        if (kind == 15) {
            DefaultTokenRefresher.b(target as DefaultTokenRefresher)
            return
        }
        if (kind == 16) {
            (target as ListenerRegistration).remove()
            return
        }
        if (kind == 17) {
            TransactionRunner.b(target as TransactionRunner)
            return
        }
        if (kind == 18) {
            ForegroundNotifier.a(target as ForegroundNotifier)
            return
        }
        if (kind == 19) {
            FirebaseInstallations.d(target as FirebaseInstallations)
            return
        }
        if (kind == 20) {
        val subscription = target as ResponseSubscription
        // done makes delivery one-shot. The first run notifies the listener if there is one,
        // removes the subscription from its owner's pending collection and sets done. Any later
        // run does nothing.
        if (!subscription.done) {
            val listener = subscription.listener
            if (listener != null) {
                listener.onResponse(subscription.value)
            }

            subscription.owner.pending.remove(subscription)
            subscription.done = true
        }
            return
        }
        if (kind == 21) {
            (target as ResponseTask).execute(null)
            return
        }
        if (kind == 22) {
        val pendingRunnable = target as PendingRunnable
        val value = pendingRunnable.pending

        // The stored runnable runs before the field is cleared, so if run() throws, pending stays
        // set.
        if (value != null) {
            value.run()
            pendingRunnable.pending = null
        }
            return
        }
        if (kind == 23) {
            Flusher.flush(target as Flusher)
            return
        }
        if (kind == 24) {
            (target as Stopper).stop()
            return
        }
        if (kind == 25) {
        val connection = target as ImeSessionConfig
        // A flag left null causes no call. restartKeyboard decides whether restartInput runs and
        // whether it runs before or after the show/hide step. resetInput picks show() or hide().
        // Commands are read in queue order, and later commands override earlier ones.
        var restartKeyboard: Boolean? = null
        connection.pending = null
        var resetInput: Boolean? = null
        val commands = connection.commands
        val size = commands.size
        if (size > 0) {
            val content = commands.content
            for (i in 0 until size) {
                val command = content[i] as InputCommand
                when (command.ordinal) {
                    0 -> {
                        restartKeyboard = true
                        resetInput = true
                    }
                    1 -> {
                        restartKeyboard = false
                        resetInput = false
                    }
                    // Keyboard visibility only changes while input has not been stopped.
                    2, 3 -> if (restartKeyboard != false) {
                        resetInput = command == InputCommand.ShowKeyboard
                    }
                }
            }
        }

        // The queue is emptied before any input call, so each queued command is acted on once.
        commands.clear()

        // Take the case where ShowKeyboard has ordinal 2 or 3. The queue [ordinal 0, ShowKeyboard]
        // gives true/true, so restartInput runs and then show(). The queue [ordinal 1,
        // ShowKeyboard] leaves both false, so hide() runs and then restartInput. ShowKeyboard
        // alone calls show() with no restart.
        if (restartKeyboard == true) {
            connection.holder.inputMethodManager.value.restartInput(connection.holder.view)
        }

        if (resetInput != null) {
        val inputConnection = connection.holder.inputConnector.delegate as InputConnector
            if (resetInput) {
                inputConnection.show()
            } else {
                inputConnection.hide()
            }
        }

        if (restartKeyboard == false) {
            connection.holder.inputMethodManager.value.restartInput(connection.holder.view)
        }
            return
        }
        if (kind == 26) {
            (target as Updater).update()
            return
        }
        if (kind == 27) {
        val counter = target as RefCounter
        // The decrement and the checks happen under counter.lock, and the nested synchronized on
        // the same lock re-enters rather than blocking. A released counter is left untouched. From
        // 1 the count reaches 0 and onZero() runs. From 0 it reaches -1, so onZero() is skipped
        // and an IllegalStateException is stored in error rather than thrown.
        synchronized(counter.lock) {
            if (!counter.released) {
                counter.count -= 1
                val count = counter.count
                if (count <= 0) {
                    if (count < 0) {
                        val error = IllegalStateException()
                        synchronized(counter.lock) { counter.error = error }
                    } else {
                        counter.onZero()
                    }
                }
            }
        }
            return
        }
        if (kind == 28) {
            (target as CarouselLayoutManager).n0()
            return
        }
        // Any kind outside 0 to 28 ends here. The holder's future is cancelled only when its
        // connection state is neither connecting nor connected. pending is cleared in every case,
        // including when holder is null.
        val playerState = target as PlayerState
        val holder = playerState.holder
        if (holder != null) {
            val value = holder.primary as ConnectionState
            if (!value.connecting && !value.connected) {
                holder.cancelFuture()
            }
        }

        playerState.pending = null
    }
}
