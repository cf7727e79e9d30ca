/*
 * Implements many small Compose callbacks as one two-argument function object: kind picks the
 * branch, and arg1 and arg2 hold captured values whose types depend on that branch. Most kinds
 * treat the arguments as a Composer plus a changed-flags Int and emit content. Kinds 1 and 3
 * instead take a measure scope and a Constraints value and return a measure result. Kinds 7, 17,
 * 18 and the fallback branch act on plain numbers or array elements. Kind 1 builds a kind 0
 * instance around a scope made from the incoming constraints, which ties those two branches
 * together. Kinds 7, 17 and the fallback write into Ref holders shared with their creator, so
 * repeated calls accumulate state there.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import app.compose.SpacedAligned
import app.compose.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import app.compose.o0_2
import androidx.compose.foundation.layout.WindowInsets
import app.compose.BoxKt
import app.compose.t1_2
import app.compose.ContentColorKt
import app.compose.DispatchingLambda as w1_2
import app.compose.BoxWithConstraintsScopeImpl
import app.compose.z0_2

import android.os.Build

import androidx.compose.foundation.layout.FillElement

import java.util.ArrayList

import app.ui.scaffold.TextKt
import app.ui.scaffold.CompiledTypography
import app.ui.scaffold.NavigationBarItemColors
import app.ui.scaffold.TabKt
import app.ui.scaffold.NavigationBarKt
import app.ui.scaffold.ShapesKt

import m0.r2_2

import t1.e3

import x.ScrollableState
import x.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.AnimatedVisibilityScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import y.ScrollScope
import lazylayout.StateHolder

/**
 * kind is fixed at construction. Kinds 0 to 19 each have a branch, and any other value, negative
 * ones included, reaches the final else branch.
 */
class ContentLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Reorders its arguments into the primary constructor, so callers pass arg2 before arg1 and
     * kind last.
     */
    constructor(arg2: Any?, arg1: ComposableLambda, kind: Int) : this(kind, arg1, arg2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Computed on every call whatever the kind. contentScope is passed to row content in kinds
        // 8 and 11, empty is compared against the remembered slot in kinds 12 and 19, and
        // baseModifier seeds the modifier chains in kinds 8, 10, 12 and 15.
        val contentScope = RowScope.a
        val empty = m0.k.a
        val baseModifier = y0.k.a
        // Reset to false on every call; only kind 2 sets it, after the index lookup.
        var present = false
        val unit = Unit
        val second = arg2
        val first = arg1
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // 0xb is binary 1011, so this test is true for flag values such as 2 or 6 (6 and
                // 0xb is 2) and false for 3 or 4. composer.z() is consulted only then, and
                // composer.M() replaces the content call when both hold.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    (first as ComposableLambda).invoke(second as BoxWithConstraintsScopeImpl, composer, 0)
                }
                return unit
            }
            1 -> {
                // p1 must be a q1.b1_2 scope and p2 a boxed m2.Constraints. The packed value a is
                // unwrapped once and reused for the scope and for c.
                val measureScope = p1 as q1.b1_2
                val constraints = (p2 as m2.Constraints).a
                val sizedScope = BoxWithConstraintsScopeImpl(measureScope, constraints)
                // Kind 0 is reused here, so first must be a ComposableLambda that accepts the BoxWithConstraintsScopeImpl built from
                // these constraints.
                val content = ContentLambda(0, first as ComposableLambda, sizedScope)
                // The kind 0 instance is wrapped in a ComposableLambda before it is handed to
                // measureScope.u, and the result of u is what c receives as measurables.
                val measurables = measureScope.u(unit, ComposableLambda(-1945019079, content, true))
                // The same constraints go to both u and c. The BoxWithConstraintsScopeImpl wrapper only carries them into
                // the content.
                return (second as q1.j0_2).c(measureScope, measurables, constraints)
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // arg1 supplies the item provider through its b function, which is invoked on
                    // each composition. arg2 carries the cached index c and the key a for this
                    // slot.
                    val itemFactory = first as c0.LazyLayoutItemContentFactory
                    val provider = itemFactory.b.invoke() as b0.m_2
                    val itemState = second as c0.CachedItemContent
                    var index = itemState.c
                    val itemCount = provider.c()
                    val key = itemState.a
                    // The cached index is stale when it is out of range or points at another key
                    if (index >= itemCount || provider.d(index) != key) {
                        // Worked case: a cached index of 5 with itemCount 3 triggers a lookup by
                        // key. A found index such as 1 is written back to itemState.c. A result of
                        // -1 leaves the old 5 in place, but this call still treats the item as
                        // absent.
                        index = provider.d.a(key)
                        if (index != -1) {
                            itemState.c = index
                        }
                    }
                    if (index != -1) {
                        present = true
                    }
                    // present goes to composer.T and composer.g before the branch, and composer.u
                    // follows either way, so both outcomes wrap either ec.b_2.c or composer.o in
                    // the same calls.
                    composer.T(present)
                    val changed = composer.g(present)
                    if (present) {
                        ec.b_2.c(provider, itemFactory.a, index, key, composer, 0)
                    } else {
                        composer.o(changed)
                    }
                    composer.u()
                    // Runs on every call that is not skipped, even when the item was not found. It
                    // uses the item key and a z0_2 built from itemState.
                    m0.p_2.d(key, z0_2(itemState, 5), composer)
                }
                return unit
            }
            3 -> {
                val measureScope = p1 as q1.b1_2
                val constraints = (p2 as m2.Constraints).a
                // Wraps the incoming scope with arg1's item factory and reboxes the raw
                // constraints, because arg2, a two-argument function, receives them boxed. Its
                // result must be a q1.k0_2 or the cast throws.
                val itemScope = c0.LazyLayoutMeasureScopeImpl(first as c0.LazyLayoutItemContentFactory, measureScope)
                val boxedConstraints = m2.Constraints(constraints)
                return (second as (Any?, Any?) -> Any?).invoke(itemScope, boxedConstraints) as q1.k0_2
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The value from f9.d_2.o is stored in state.b before the content runs, so the
                    // content invoked next already sees it through the holder.
                    val stateHolder = f9.d_2.o(composer)
                    val state = second as StateHolder
                    state.b.setValue(stateHolder)
                    (first as ComposableLambda).invoke(state, composer, 8)
                }
                return unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Reads the composable stored in D of arg1's e7.o_2 and runs it with arg2 as
                    // the back stack entry and 8 as the changed value.
                    val content = (first as e7.o_2).D
                    content.invoke(second as d7.NavBackStackEntry, composer, 8)
                }
                return unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val entry = first as d7.NavBackStackEntry
                    // The entry's destination b must be an e7.h_2, or this cast fails. Its C
                    // member is then called with arg2 as the AnimatedVisibilityScope and the same
                    // entry.
                    val destination = entry.b
                    val composeDestination = destination as e7.h_2
                    composeDestination.C.b(second as AnimatedVisibilityScope, entry, composer, 72)
                }
                return unit
            }
            7 -> {
                // This is a numeric callback with no Composer. p1 goes to state.j and, through the
                // FloatRef, back to the creator, while p2 goes only to state.k. For p1 0.4 and p2
                // 1.0 the ref ends at 0.4.
                val firstValue = (p1 as Number).toFloat()
                val secondValue = (p2 as Number).toFloat()
                val state = (first as k0.p_2).a
                (state.j as m0.MutableFloatState).i(firstValue)
                (state.k as m0.MutableFloatState).i(secondValue)
                (second as kotlin.jvm.internal.Ref.FloatRef).element = firstValue
                return unit
            }
            8 -> {
                val composer = p1 as Composer
                // Kinds 8 to 13 mask the flags with 3 rather than 0xb. 2 and 6 still match and 3
                // and 7 do not, but 10 matches here (10 and 3 is 2) while it would not under 0xb.
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The minimum size from ButtonDefaults.b and ButtonDefaults.c is applied to
                    // baseModifier first. The result is then combined with arg2's PaddingValues
                    // through a_2.g.
                    val modifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.SizeKt.defaultMinSize(baseModifier, k0.ButtonDefaults.b, k0.ButtonDefaults.c),
                        second as PaddingValues
                    )
                    val arrangement = Arrangement.Center
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    // Kinds 10, 11 and 15 repeat the order used from here to the content call. It
                    // runs composer.R twice and reads P and n, then calls U. Next it calls m with
                    // the node factory when composer.O is true, or g0 otherwise. Then come two
                    // m0.p_2.P calls, then t when O is set or composer.H() differs from the P read
                    // earlier, and finally u.
                    composer.R(693286680)
                    val measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = s1.i_2.b
                    val materialized = q1.x0_2.i(modifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    m0.p_2.P(s1.i_2.f, measurePolicy, composer)
                    m0.p_2.P(s1.i_2.e, localMap, composer)
                    val setHash = s1.i_2.i
                    if (composer.O || composer.H() != compositeKeyHash) {
                        m0.b1_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    m0.b1_2.u(0, materialized, m0.SkippableUpdater(composer), composer, 2058660585)
                    (first as ComposableLambda).invoke(contentScope, composer, 6)
                    m0.b1_2.v(composer, false, true, false, false)
                }
                return unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // arg2's labelLarge style and arg1's content are forwarded unchanged, with 0
                    // as the changed value.
                    TextKt.provideTextStyle((second as CompiledTypography).labelLarge, first as ComposableLambda, composer, 0)
                }
                return unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val modifier = y1.k.b(baseModifier, false, k0.c0_2.c)
                    val compositionLocal = ContentColorKt.LocalContentColor
                    // On SDK_INT 33 (TIRAMISU) and above, kd.l.i(baseModifier, o0_2(3, 8)) is
                    // chained after the inset modifier. Below that, baseModifier itself is chained
                    // instead.
                    val fullModifier = kd.l.i(modifier, t1_2(first as WindowInsets, 1))
                        .then(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) kd.l.i(baseModifier, o0_2(3, 8)) else baseModifier)
                    composer.R(733328855)
                    // A box measure policy built from y0.b_2.a and false takes the place of the
                    // row policy that kinds 8 and 11 use. The opening sequence around it is the
                    // same.
                    val measurePolicy = BoxKt.rememberBoxMeasurePolicy(y0.b_2.a, false, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = s1.i_2.b
                    val materialized = q1.x0_2.i(fullModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    m0.p_2.P(s1.i_2.f, measurePolicy, composer)
                    m0.p_2.P(s1.i_2.e, localMap, composer)
                    val setHash = s1.i_2.i
                    if (composer.O || composer.H() != compositeKeyHash) {
                        m0.b1_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    m0.b1_2.u(0, materialized, m0.SkippableUpdater(composer), composer, 2058660585)
                    ((second as MutableState<Any?>).value as (Any?, Any?) -> Any?).invoke(composer, 0)
                    // Four composer.r calls close the node here. Kinds 8 and 11 instead make one
                    // m0.b1_2.v call with the same false, true, false, false values.
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                return unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
                    val compositionLocal = ContentColorKt.LocalContentColor
                    // Applied in order: width fill, arg2's insets through t1_2, fillMaxHeight with
                    // NavigationBarKt.NavigationBarHeight, then y1.k.b with e0.a_2.a.
                    val modifier = y1.k.b(
                        androidx.compose.foundation.layout.SizeKt.fillMaxHeight(kd.l.i(fill, t1_2(second as WindowInsets, 1)), NavigationBarKt.NavigationBarHeight, 1),
                        false,
                        e0.a_2.a
                    )
                    val defaultArrangement = Arrangement.Start
                    val spacing = NavigationBarKt.NavigationBarItemHorizontalPadding
                    // The row spacing comes from NavigationBarKt.NavigationBarItemHorizontalPadding through SpacedAligned.
                    val arrangement = SpacedAligned(spacing)
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    composer.R(693286680)
                    val measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = s1.i_2.b
                    val materialized = q1.x0_2.i(modifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    m0.p_2.P(s1.i_2.f, measurePolicy, composer)
                    m0.p_2.P(s1.i_2.e, localMap, composer)
                    val setHash = s1.i_2.i
                    if (composer.O || composer.H() != compositeKeyHash) {
                        m0.b1_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    m0.b1_2.u(0, materialized, m0.SkippableUpdater(composer), composer, 2058660585)
                    (first as ComposableLambda).invoke(contentScope, composer, 6)
                    m0.b1_2.v(composer, false, true, false, false)
                }
                return unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Tags baseModifier with the string indicator before the graphics layer and
                    // the background are applied.
                    val modifier = androidx.compose.ui.layout.a_2.c(baseModifier, "indicator")
                    composer.R(1844203561)
                    val state = first as r2_2
                    // The block from z0_2(state, 22) is rebuilt only when composer.f reports a
                    // change for state or when the slot from composer.H still holds empty.
                    // Otherwise the remembered instance is reused, so graphicsLayer receives the
                    // same block across recompositions.
                    val changed = composer.f(state)
                    var cached = composer.H()
                    if (changed || cached === empty) {
                        cached = z0_2(state, 22)
                        composer.d0(cached)
                    }
                    val block = cached as (Any?) -> Any?
                    composer.r(false)
                    val layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block)
                    // The layer is painted with arg2's selectedIndicatorColor and the shape from
                    // ShapesKt.toShape(5, composer), then passed to BoxKt.box.
                    val color = (second as NavigationBarItemColors).selectedIndicatorColor
                    val tokenValue = l0.NavigationBarTokens.a
                    BoxKt.box(androidx.compose.foundation.a_2.a(layered, color, ShapesKt.toShape(5, composer)), composer, 0)
                }
                return unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // arg2 must be an ArrayList. It is passed to arg1 together with the composer
                    // and 0.
                    val list = second as ArrayList<*>
                    (first as (Any?, Any?, Any?) -> Any?).invoke(list, composer, 0)
                }
                return unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // A non-Boolean in f.value fails this cast. When the value is false, arg2 is
                    // not invoked and composer.o receives the result of composer.g instead.
                    // composer.T and composer.u surround both outcomes.
                    val value = (first as q1.w_2).f.value as Boolean
                    composer.T(value)
                    val changed = composer.g(value)
                    if (value) {
                        (second as (Any?, Any?) -> Any?).invoke(composer, 0)
                    } else {
                        composer.o(changed)
                    }
                    composer.u()
                }
                return unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val positionState = first as q2.PopupLayout
                    // The last argument to kd.h_2.c is 1.0f while
                    // positionState.getCanCalculatePosition() is true and 0.0f otherwise. The rest
                    // of the modifier chain is the same in both states.
                    val modifier = kd.h_2.c(
                        q1.x0_2.j(y1.k.b(baseModifier, false, q2.c_2.e), q2.j_2(positionState, 1)),
                        if (positionState.getCanCalculatePosition()) 1.0f else 0.0f
                    )
                    // arg2's MutableState is wrapped by q2.d_2 and turned into content through
                    // u0.f_2.b. com.google.protobuf.c0_2.s later receives that content inside the
                    // node.
                    val content = u0.f_2.b(composer, 606497925, q2.d_2(second as MutableState<Any?>, 2))
                    composer.R(1406149896)
                    val measurePolicy = q2.PopupMeasurePolicy.c
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = s1.i_2.b
                    val materialized = q1.x0_2.i(modifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    m0.p_2.P(s1.i_2.f, measurePolicy, composer)
                    m0.p_2.P(s1.i_2.e, localMap, composer)
                    val setHash = s1.i_2.i
                    if (composer.O || composer.H() != compositeKeyHash) {
                        m0.b1_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    m0.b1_2.u(0, materialized, m0.SkippableUpdater(composer), composer, 2058660585)
                    com.google.protobuf.c0_2.s(6, composer, content, false, true)
                    // Two composer.r(false) calls close this node, unlike the single m0.b1_2.v
                    // call in kinds 8 and 11.
                    composer.r(false)
                    composer.r(false)
                }
                return unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Passes the a value of arg2's e3, arg1's content and the changed value 8.
                    t1.p0_2.a((second as e3).a, first as ComposableLambda, composer, 8)
                }
                return unit
            }
            17 -> {
                // p1 is ignored. Each call stores p2 at the IntRef's current index and then
                // increments the ref, so calls fill the array in order. Starting at 0, three calls
                // write slots 0, 1 and 2 and leave the ref at 3. A call past the array's end
                // throws, but the ref has already been incremented.
                val element = p2 as tj.h_2
                val index = (second as kotlin.jvm.internal.Ref.IntRef).element++
                (first as Array<tj.j_2>)[index] = element
                return unit
            }
            18 -> {
                val firstValue = (p1 as Number).toFloat()
                val secondValue = (p2 as Number).toFloat()
                // p2 is passed to z1_2 before p1, together with arg2's ScrollableState. The block
                // then goes to qk.e0_2.x with arg1's CoroutineScope. The branch returns true on
                // every call, whatever that block does.
                val block = z1_2(second as ScrollableState, secondValue, firstValue, null)
                qk.e0_2.x(first as CoroutineScope, null, null, block, 3)
                return true
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val state = first as app.playlist.screen.PlaylistViewState
                    var index = 0
                    // Each channel group becomes one tab, in list order, and its position decides
                    // selection. With three groups and selectedChannelGroupIndex 1, only the
                    // second tab is selected.
                    for (item in state.channelGroups) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            qj.l.B()
                            throw NullPointerException()
                        }
                        val entry = item as app.channels.ChannelGroup
                        // If state.selectedChannelGroupIndex matches no position, no item is marked selected.
                        val selected = index == state.selectedChannelGroupIndex
                        composer.R(-809834768)
                        val onSelect = second as (Any?) -> Any?
                        val changed = composer.f(onSelect) or composer.d(index)
                        var cached = composer.H()
                        if (changed || cached === empty) {
                            cached = i0.r(onSelect, index, 1)
                            composer.d0(cached)
                        }
                        val onClick = cached as () -> Any?
                        composer.r(false)
                        // The tab label is a composable built from w1_2(entry, 23). The tab also
                        // receives the selected flag, the remembered click handler and the changed
                        // value 24576.
                        TabKt.tab(selected, onClick, null, false, u0.f_2.b(composer, 1931113278, w1_2(entry, 23)), null, 0L, 0L, null, composer, 24576)
                        index = nextIndex
                    }
                }
                return unit
            }
            else -> {
                // Handles every kind without its own branch. p2 must be a Number, but its value is
                // unused. Only the change since the stored value goes to the ScrollScope: for a
                // stored 10 and a p1 of 25, a(15) is called and the ref becomes its result plus
                // 10.
                val firstValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val ref = first as kotlin.jvm.internal.Ref.FloatRef
                val previous = ref.element
                ref.element = (second as ScrollScope).a(firstValue - previous) + previous
                return unit
            }
        }
    }
}
