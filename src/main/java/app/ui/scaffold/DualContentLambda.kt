/*
 * Defers one of two composable calls, ToggleSwitch.render or ChannelCard.showChannelCard, until it
 * is invoked with a Composer. Each public constructor stores its arguments in the same untyped
 * fields and fixes the mode. invoke casts the fields back to the types that constructor took, so
 * the mode and the field contents must always match. Because only the two public constructors can
 * create an instance, that pairing holds.
 */
package app.ui.scaffold

import android.net.Uri
import androidx.compose.runtime.Composer
import playlist.ui.ChannelCard
import playlist.ui.ChannelProgress
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The fields are untyped so both call shapes share one class; invoke casts them back, so a
 * mismatched mode would fail with a ClassCastException.
 */
class DualContentLambda private constructor(
    private val mode: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val enabled: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Sets mode 1, which invoke sends to the channel card branch.
     */
    constructor(
        first: String,
        flag: Boolean,
        second: Uri,
        enabled: Boolean,
        third: ChannelProgress,
        fourth: Function0<Any?>,
        fifth: Function0<Any?>,
        flags: Int,
    ) : this(1, first, flag, second, enabled, third, fourth, fifth, flags)

    /**
     * Sets mode 0. Note the order: the Boolean comes first here and the callback is stored in
     * first, which the toggle branch expects.
     */
    constructor(
        flag: Boolean,
        first: Function1<Any?, Any?>,
        second: Modifier,
        third: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        fourth: ToggleColors,
        fifth: MutableInteractionSource,
        flags: Int,
    ) : this(0, first, flag, second, enabled, third, fourth, fifth, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            val composer = p1 as Composer
            ((p2 as Number).toInt())
            // Sets the lowest bit of the stored flags before passing them through m0.p_2.R; the
            // result is the last argument to the callee. The p2 value on the line above is read
            // but not used.
            val changed = m0.p_2.R(flags or 1)
            ToggleSwitch.render(
                flag,
                first as Function1<Any?, Any?>,
                second as Modifier,
                third as Function2<Any?, Any?, Any?>,
                enabled,
                fourth as ToggleColors,
                fifth as MutableInteractionSource,
                composer,
                changed,
            )
            Unit
        }

        else -> {
            val composer = p1 as Composer
            ((p2 as Number).toInt())
            val changed = m0.p_2.R(flags or 1)
            // Any mode other than 0 lands here, so the arguments follow the channel card
            // constructor's order.
            ChannelCard.showChannelCard(
                first as String,
                flag,
                second as Uri,
                enabled,
                third as ChannelProgress,
                fourth as Function0<Any?>,
                fifth as Function0<Any?>,
                composer,
                changed,
            )
            Unit
        }
    }

}
