/*
 * Holds four arguments plus a flags int and, when invoked with a Composer, forwards them to one of
 * seven targets picked by variant. These include WorkObserver, the MaterialThemeHelper theme and
 * item calls, a modal sheet, a confirm dialog, the subscription screen and a popup. Each field is
 * cast to that target's parameter type only at call time, so a variant paired with the wrong kind
 * of argument throws ClassCastException when invoked, not when constructed.
 */
package app.compose.lambdas

import app.channels.ChannelEntry
import app.ui.avatar.ConfirmDialogBody
import app.ui.scaffold.ItemStyle
import app.ui.scaffold.MaterialThemeHelper
import app.ui.scaffold.Shapes
import app.ui.scaffold.Typography
import app.ui.subscription.SubscriptionContent
import app.ui.subscription.SubscriptionViewState
import em.WorkObserver
import kotlin.jvm.internal.Lambda
import m0.ComposeRuntime
import playlist.ui.modalSheet
import q2.PopupHost
import z7.BinderCallback
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

// Several composable lambdas share this class; [variant] selects which body runs.
class DelegatingComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Function<*>?,
    val flags: Int,
    val variant: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * The second argument's int is cast and discarded in every branch. Only flags feeds the
     * changed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Setting the lowest bit turns, for example, flags 0x10 into 0x11 before
                // updateChangedFlags. Every branch repeats this step.
                val changed = ComposeRuntime.updateChangedFlags(flags or 1)
                // fourth is declared Function<*>? so one field can hold a Function2 here, and a
                // ComposableLambda or Function0 in the other variants.
                WorkObserver.observe(
                    first as () -> Any?,
                    second as Modifier,
                    third as BinderCallback,
                    fourth as (Any?, Any?) -> Any,
                    composer,
                    changed
                )
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeRuntime.updateChangedFlags(flags or 1)
                // Variant 1 requires first, second and third to be a ColorScheme, Shapes and
                // Typography, and fourth to be the content lambda.
                MaterialThemeHelper.MaterialTheme(
                    first as app.ui.scaffold.ColorScheme,
                    second as Shapes,
                    third as Typography,
                    fourth as ComposableLambda,
                    composer,
                    changed
                )
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeRuntime.updateChangedFlags(flags or 1)
                // Variant 2's third must be PaddingValues and its second a no-argument click
                // callback.
                MaterialThemeHelper.clickableItem(
                    first as ItemStyle,
                    second as () -> Unit,
                    third as androidx.compose.foundation.layout.PaddingValues,
                    fourth as ComposableLambda,
                    composer,
                    changed
                )
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeRuntime.updateChangedFlags(flags or 1)
                // Variant 3 passes the channel entry and two single-argument callbacks, with a
                // no-argument callback in fourth.
                modalSheet(
                    first as ChannelEntry,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as () -> Unit
                )
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeRuntime.updateChangedFlags(flags or 1)
                ConfirmDialogBody(
                    first as String,
                    second as String,
                    third as () -> Unit,
                    fourth as () -> Unit
                )
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeRuntime.updateChangedFlags(flags or 1)
                // Variant 5 hands the view state and three callbacks to the subscription screen
                // along with the composer and changed value.
                SubscriptionContent.SubscriptionScreen(
                    first as SubscriptionViewState,
                    second as () -> Unit,
                    third as (Any?) -> Unit,
                    fourth as () -> Unit,
                    composer,
                    changed
                )
                Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeRuntime.updateChangedFlags(flags or 1)
                // Any variant not matched above, including negatives and values above 5, ends up
                // calling the popup. That call needs a PositionProvider, PopupOptions and a
                // ComposableLambda.
                PopupHost.popup(
                    first as i0.PositionProvider,
                    second as () -> Unit,
                    third as q2.PopupOptions,
                    fourth as ComposableLambda,
                    composer,
                    changed
                )
                Unit
            }
        }
    }
}
