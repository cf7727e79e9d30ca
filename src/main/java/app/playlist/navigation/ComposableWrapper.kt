/*
 * Holds a kind number, three untyped argument slots and a change-flag value, and replays one
 * composable call when invoked with a Composer. invoke casts its first argument to Composer,
 * derives flags from the stored changed value, then switches on kind to one of nineteen calls,
 * casting each slot to the type that call expects. Kinds 0 to 17 have their own branches, and
 * every other kind falls to the last one. The casts are checked only inside invoke, so a slot
 * holding the wrong type throws ClassCastException when the call is replayed, not when the wrapper
 * is built.
 */
package app.playlist.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import destinations.AppRoute

import playlist.ui.FilterViewState
import playlist.ui.filterContent
import app.channels.ChannelEntry
import playlist.ui.SortOrder
import playlist.ui.menuContent
import playlist.ui.sortOptionRow

import app.support.CoreHelpers

import app.ui.avatar.ErrorDialogBody

import items.ListItem
import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier

import app.navigation.NavController

import kotlin.jvm.internal.Lambda

import subscription.ui.SubscriptionPlanContent
import androidx.compose.runtime.internal.ComposableLambda
import androidx.media3.common.MediaItem
import lazylayout.StateHolder
import lazylayout.SaveableStateHolder

/**
 * Re-runs a composable call with its captured arguments and updated change flags.
 */
class ComposableWrapper : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * kind selects the composable; first, second and third hold its captured arguments in
     * branch-specific order.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val changed: Int

    /**
     * Parameters arrive as first, changed, second, third, kind, so changed sits between first and
     * second; super(2) matches the two parameters of invoke.
     */
    constructor(first: Any?, changed: Int, second: Any?, third: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * This constructor stores modifier in first and content in third, so branches read them from
     * those slots.
     */
    constructor(second: Any?, modifier: Modifier, content: Function<*>, changed: Int, kind: Int) : super(2) {
        // Unlike the first constructor, modifier and content are typed here, so the compiler
        // rejects a non-Modifier or non-Function argument instead of leaving it to a cast in
        // invoke.
        this.kind = kind
        this.second = second
        this.first = modifier
        this.third = content
        this.changed = changed
    }

    /**
     * flagsArg is never read; the flags passed on come only from the stored changed value.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            0 -> {
                // Every branch except 17 sets bit 0 of changed before passing it to R; for example
                // changed = 4 becomes R(5).
                val flags = m0.p_2.R(changed or 1)
                CoreHelpers.showNavigation(first as Modifier, second as NavController, third as AppRoute, composer, flags)
            }
            1 -> {
                val flags = m0.p_2.R(changed or 1)
                fc.a_2.a(first as z7.j_2, second as c0.LazyLayoutItemContentFactory, third as q1.SubcomposeLayoutState, composer, flags)
            }
            // second is passed on uncast, so any value, null included, is accepted for it.
            2 -> {
                val flags = m0.p_2.R(changed or 1)
                (first as StateHolder).c(second, third as ComposableLambda, composer, flags)
            }
            3 -> {
                val flags = m0.p_2.R(changed or 1)
                wg.d0_2.b(first as NavBackStackEntry, second as SaveableStateHolder, third as ComposableLambda, composer, flags)
            }
            4 -> {
                val flags = m0.p_2.R(changed or 1)
                g0.q0_2.d(first as Modifier, second as i0.TextFieldSelectionManager, third as ComposableLambda, composer, flags)
            }
            5 -> {
                val flags = m0.p_2.R(changed or 1)
                xl.d_2.a(first as i0.OffsetProvider, second as i0.HandleReferencePoint, third as ComposableLambda, composer, flags)
            }
            6 -> {
                val flags = m0.p_2.R(changed or 1)
                em.b_2.c(first as MediaItem, second as h4.r, third as p2.b_2, composer, flags)
            }
            7 -> {
                val flags = m0.p_2.R(changed or 1)
                em.b_2.d(first as h4.r, second as i4.c_2, third as p2.b_2, composer, flags)
            }
            8 -> {
                val flags = m0.p_2.R(changed or 1)
                // The function-type casts are unchecked because generic types are erased, so a
                // lambda with the wrong parameter type fails only when filterContent calls it.
                filterContent(first as FilterViewState, second as (Any?) -> Unit, third as (Any?) -> Unit)
            }
            9 -> {
                val flags = m0.p_2.R(changed or 1)
                menuContent(first as ChannelEntry, second as (Any?) -> Unit, third as (Any?) -> Unit)
            }
            10 -> {
                val flags = m0.p_2.R(changed or 1)
                sortOptionRow(first as SortOrder, second as SortOrder, third as (Any?) -> Unit)
            }
            11 -> {
                val flags = m0.p_2.R(changed or 1)
                // Both slots are non-null String casts, so a null in either one throws here.
                ErrorDialogBody(first as String, second as String, third as () -> Unit)
            }
            12 -> {
                val flags = m0.p_2.R(changed or 1)
                // Arguments go in the order second, first, third here, unlike most branches.
                p2.k.b(second as (Any?) -> Any?, first as Modifier, third as (Any?) -> Any?, composer, flags)
            }
            13 -> {
                val flags = m0.p_2.R(changed or 1)
                // first is cast to a nullable ProductIdentifier, so null passes this cast, while a
                // null in second or third throws.
                SubscriptionPlanContent(first as ProductIdentifier?, second as ListItem, third as (Any?) -> Unit)
            }
            14 -> {
                val flags = m0.p_2.R(changed or 1)
                // Same reordering as branch 12: second is passed before first.
                q1.x0_2.b(second as q1.SubcomposeLayoutState, first as Modifier, third as (Any?, Any?) -> Any?, composer, flags)
            }
            15 -> {
                val flags = m0.p_2.R(changed or 1)
                xl.l.c(first as b1.b_2, second as q2.DialogProperties, third as ComposableLambda, composer, flags)
            }
            16 -> {
                val flags = m0.p_2.R(changed or 1)
                t1.CompositionLocals.a(first as s1.Owner, second as t1.UriHandler, third as ComposableLambda, composer, flags)
            }
            // second and third are passed uncast, and first must itself be the ComposableLambda
            // that receives them.
            17 -> {
                // Here bit 0 is set on the result of R rather than on its input.
                val flags = m0.p_2.R(changed) or 1
                (first as ComposableLambda).d(second, third, composer, flags)
            }
            else -> {
                // Catches every kind outside 0 to 17, negative ones included; it matches branch 2
                // except that first is cast to SaveableStateHolder instead of StateHolder.
                val flags = m0.p_2.R(changed or 1)
                (first as SaveableStateHolder).c(second, third as ComposableLambda, composer, flags)
            }
        }
        // Always returns Unit; whatever the called composable returns is dropped.
        return Unit
    }
}
