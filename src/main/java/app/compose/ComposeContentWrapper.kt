/*
 * Captures the arguments of one of four composable calls so they can be replayed later as a
 * two-argument function that takes a Composer and an Int. Each constructor stores its arguments in
 * the shared first, second, third, flag and changedFlags fields and fixes variant at a value from
 * 0 to 3. invoke then switches on variant, casts the fields back to the types that constructor
 * accepted, and makes the matching call. Variants 0 and 1 forward the Composer and an adjusted
 * flag value. Variants 2 and 3 call AddPlaylistButtons or ConfirmDialog with the stored values
 * alone.
 */
package app.compose

import app.profile.AddPlaylistButtons
import app.ui.avatar.ConfirmDialog
import app.ui.avatar.ConfirmDialogContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

class ComposeContentWrapper : kotlin.jvm.internal.Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Only the constructor sets this, and it never changes afterwards. invoke treats any value
     * other than 0, 1 and 2 like 3.
     */
    val variant: Int
    val flag: Boolean
    /**
     * first, second and third are typed Any? because their types differ by variant, so each cast
     * in invoke is correct only for the variant the constructor recorded.
     */
    val first: Any?
    val changedFlags: Int
    val second: Any?
    val third: Any?

    constructor(
        first: Modifier,
        second: y0.Alignment,
        flag: Boolean,
        third: ComposableLambda,
        changedFlags: Int,
    ) : super(2) {
        this.variant = 0
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.changedFlags = changedFlags
    }

    /**
     * Takes flag as its first argument, unlike the other constructors, but the values land in the
     * same fields as variant 0.
     */
    constructor(
        flag: Boolean,
        second: z1.ToggleableState,
        first: Modifier,
        third: k0.CheckboxColors,
        changedFlags: Int,
    ) : super(2) {
        this.variant = 1
        this.flag = flag
        this.second = second
        this.first = first
        this.third = third
        this.changedFlags = changedFlags
    }

    constructor(
        flag: Boolean,
        first: () -> Any?,
        second: () -> Any?,
        third: () -> Any?,
        changedFlags: Int,
    ) : super(2) {
        this.variant = 2
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    constructor(
        first: ConfirmDialogContent,
        flag: Boolean,
        second: () -> Any?,
        third: () -> Any?,
        changedFlags: Int,
    ) : super(2) {
        this.variant = 3
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The second argument must be a Number or the cast above throws, though its value
                // is unused. Setting the low bit turns a changedFlags of 6 into 7 and leaves 7 as
                // 7 before m0.p_2.R sees it.
                val updated = m0.p_2.R(changedFlags or 1)
                val content = this.third as ComposableLambda
                a.a_2.a(this.first as Modifier, this.second as y0.Alignment, flag, content, composer, updated)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updated = m0.p_2.R(changedFlags or 1)
                val modifier = this.first as Modifier
                val colors = this.third as k0.CheckboxColors
                k0.k0_2.b(flag, this.second as z1.ToggleableState, modifier, colors, composer, updated)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updated = m0.p_2.R(changedFlags or 1)
                AddPlaylistButtons(flag, this.first as () -> Unit, this.second as () -> Unit, this.third as () -> Unit)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updated = m0.p_2.R(changedFlags or 1)
                ConfirmDialog(this.first as ConfirmDialogContent, flag, this.second as () -> Unit, this.third as () -> Unit)
                return Unit
            }
        }
    }
}
