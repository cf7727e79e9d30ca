/*
 * Packs twenty-five unrelated two-argument behaviours into one function object. The kind fixed at
 * construction picks a branch of invoke, and each branch casts captured to the type it expects.
 * The branches cover layout offset calculations, composable bodies that either call composer.M()
 * or emit an icon, text or box, change handling for a recomposer and a snapshot observer, a flow
 * emission check, a list saver, and modifier chaining. The instance holds only captured and kind,
 * both immutable. If kind and the captured type do not match, the first cast throws
 * ClassCastException.
 */
package app.compose

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.channels.ChannelGroup
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import app.ui.scaffold.TextKt
import app.ui.scaffold.CompiledTypography
import app.ui.scaffold.TypographyKt
import app.ui.scaffold.ShapesKt
import app.playlist.edit.Data as PlaylistTypeItem
import app.player2.CastState
import app.player2.FullscreenState
import app.player2.MuteState
import app.player2.PlaylistButtonState
import app.playlist.upload.PlaylistImportState as DalveViaItem
import app.playlist.edit.BackButtonTopBar as NavTransitions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.scaffold.CompiledIcon
import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt

// Two-argument lambda whose behaviour is selected by [kind]; [captured] is the value it closes over.
class DispatchingLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Wraps a list-producing save function (kind 19).
    constructor(function: Function2<*, *, *>) : this(function, 19)

    /**
     * Casts p1 and p2 to whatever the selected branch needs. Composable and side-effect branches
     * return Unit; the others return a computed value. Any kind outside 0 to 23 falls to the
     * modifier-chaining branch instead of failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the low 32 bits of the packed value are used, and the x offset stays 0. For
                // 0x0000000500000064 the value passed to captured.a is 100.
                val packedValue = (p1 as m2.k).a
                val layoutDirection = p2 as m2.LayoutDirection
                return m2.i_2(
                    aa.IntOffset.a(
                        0,
                        (captured as y0.d_2).a(
                            0,
                            (packedValue and 0xFFFFFFFFL).toInt(),
                        ),
                    ),
                )
            }
            1 -> {
                val packedValue = (p1 as m2.k).a
                val layoutDirection = p2 as m2.LayoutDirection
                // Passes the whole packed value and the layout direction to the captured
                // alignment, with 0L as the first argument, and wraps the result in m2.i_2.
                return m2.i_2(
                    (captured as y0.Alignment).a(0L, packedValue, layoutDirection),
                )
            }
            2 -> {
                val composer = p1 as Composer
                // The flags are masked with 0xb, so bit 2 is ignored. Flags 2 and 6 both give 2,
                // and if composer.z() is also true, only M() runs. Flags 3 gives 3, so the body
                // runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // R(1275643845) and r(false) bracket the call to g0.f_2.b, so dropping either
                    // one leaves the other unpaired.
                    composer.R(1275643845)
                    g0.f_2.b(captured as Modifier, composer, 0)
                    composer.r(false)
                }
                return Unit
            }
            3 -> {
                // p1 is ignored; only the packed value of the offset in p2 reaches the observer.
                val packedValue = (p2 as c1.Offset).a
                (captured as g0.TextDragObserver).d(packedValue)
                return Unit
            }
            4 -> {
                // Throws ClassCastException when the captured context is not an Application
                // instance.
                return captured as Context as Application
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    (captured as jl.s_2).a.b.invoke(composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                // This branch masks with 3 rather than 0xb. Flags 10 gives 2 here, where a 0xb
                // mask would give 10.
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The box's modifier is tagged indicatorRipple and clipped by
                    // ShapesKt.toShape(5, composer). It is then passed, with the captured
                    // interaction source and the ripple, to x.c1_2.a.
                    val modifier = androidx.compose.ui.layout.a_2.c(y0.k.a, "indicatorRipple")
                    val clipped = kd.l.g(modifier, ShapesKt.toShape(5, composer))
                    val ripple = j0.s_2.a(false, 0f, 0L, composer, 0, 7)
                    BoxKt.box(x.c1_2.a(clipped, captured as MutableInteractionSource, ripple), composer, 0)
                }
                return Unit
            }
            // p1 is ignored; the captured object's a(p2) is returned unchanged.
            7 -> return (captured as kl.i_2).a(p2)
            8 -> {
                val changed = p1 as Set<*>
                val recomposeScopeImpl = captured as m0.Recomposer
                val lock = recomposeScopeImpl.b
                var continuation: Any? = null
                // Reading the state and adding to g both happen under the recomposer's lock b, so
                // concurrent calls add their sets one at a time.
                synchronized(lock) {
                    // Sets that arrive while the state is below Idle are dropped entirely, and s()
                    // is not called.
                    if ((recomposeScopeImpl.r_2.value as m0.RecomposerState) >= m0.RecomposerState.Idle) {
                        // An IdentityArraySet is walked by index over the first a slots of b, so
                        // no iterator is created. Its filtering matches the generic loop below.
                        if (changed is o0.IdentityArraySet) {
                            val elements = changed.b
                            val size = changed.a
                            var i = 0
                            while (i < size) {
                                val any = elements[i] as Any
                                // A w0.StateObjectImpl entry is kept only when d(1) is true. Every other entry
                                // is always added.
                                if (any !is w0.StateObjectImpl || any.d(1))
                                    recomposeScopeImpl.g.add(any)
                                i++
                            }
                        } else {
                            for (any in changed) {
                                if (any is w0.StateObjectImpl && !any.d(1))
                                    continue
                                recomposeScopeImpl.g.add(any)
                            }
                        }
                        // s() is called once for each accepted set, and its result is kept so it
                        // can be resumed after the lock is released.
                        continuation = recomposeScopeImpl.s()
                    }
                }
                // The continuation is resumed only after the synchronized block ends, so the
                // resumption never runs while lock is held.
                if (continuation != null)
                    (continuation as qk.l<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }
            9 -> {
                val changed = p1 as Set<*>
                // An empty set, or one whose entries are all w0.StateObjectImpl failing d(4), never reaches k.
                if (changed.any { it !is w0.StateObjectImpl || it.d(4) })
                    (captured as sk.e_2).k(changed)
                return Unit
            }
            10 -> {
                // p1 is ignored. The nullable int from p2, the captured list and 3 are combined by
                // kd.j_2 and handed to yd.h_2.Q.
                val intValue = p2 as Int?
                yd.h_2.Q(kd.j_2(3, intValue, captured as List<*>))
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The tint is the o entry of the current LocalColorScheme palette, read during
                    // composition. The icon resource is the captured item's iconRes.
                    CompiledIcon.icon(
                        ek.a_2.D((captured as PlaylistTypeItem).iconRes, composer),
                        "Playlist type icon",
                        null,
                        (composer.k(ColorSchemeKt.LocalColorScheme) as ColorPalette).o,
                        composer,
                        48,
                        4,
                    )
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    (captured as t1.AbstractComposeView).a(8, composer)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Kinds 13 to 16 differ only in which state supplies the icon and in the
                    // content description. All four use the fixed color d1.Color.d and the flag
                    // value 3120.
                    CompiledIcon.icon(
                        ek.a_2.D((captured as MuteState).icon, composer),
                        "Mute sound button",
                        null,
                        d1.Color.d,
                        composer,
                        3120,
                        4,
                    )
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    CompiledIcon.icon(
                        ek.a_2.D((captured as FullscreenState).icon, composer),
                        "Fullscreen button",
                        null,
                        d1.Color.d,
                        composer,
                        3120,
                        4,
                    )
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    CompiledIcon.icon(
                        ek.a_2.D((captured as PlaylistButtonState).icon, composer),
                        "Playlist button",
                        null,
                        d1.Color.d,
                        composer,
                        3120,
                        4,
                    )
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    CompiledIcon.icon(
                        ek.a_2.D((captured as CastState).icon, composer),
                        "Cast button",
                        null,
                        d1.Color.d,
                        composer,
                        3120,
                        4,
                    )
                }
                return Unit
            }
            17 -> {
                // intValue is a running count. Each element either raises it by 1, leaves it
                // unchanged, or replaces it with Int.MIN_VALUE.
                val intValue = (p1 as Number).toInt()
                val element = p2 as tj.h_2
                val key = element.getKey()
                // The collector's own element for the same key is fetched through x on b, so each
                // element of the emitting context is compared with its counterpart.
                val collectElement = (captured as uk.SafeCollector).b.x(key)
                // For keys other than Job.Key, an element not identical to the collector's yields
                // Int.MIN_VALUE. A matching element adds 1, so 3 becomes 4.
                if (key === kotlinx.coroutines.Job) {
                    val collectJob = collectElement as qk.h1_2?
                    // Walk up from the emitting job, skipping scope coroutines, to find its parent job.
                    var emissionParentJob: qk.h1_2? = null
                    var job = element as qk.h1_2?
                    while (job != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine. Running past the root without either leaves
                        // emissionParentJob null.
                        if (job === collectJob || job !is vk.ScopeCoroutine) {
                            emissionParentJob = job
                            break
                        }
                        job = job.getParent()
                    }
                    // Any other parent fails the emission with the message below, including a null
                    // parent while collectJob is set.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // The Job key counts only when the collector has a job. With a count of 2, a
                    // non-null collectJob gives 3 and a null one leaves 2.
                    return if (collectJob != null) {
                        intValue + 1
                    } else {
                        intValue
                    }
                } else return if (element !== collectElement) Int.MIN_VALUE else intValue + 1
            }
            18 -> {
                val prevState = p1 as v.EnterExitState
                val nextState = p2 as v.EnterExitState
                // True only for a PostExit to PostExit pair while the captured transition's a.c is
                // false. Every other pair gives false.
                return prevState === v.EnterExitState.PostExit &&
                    nextState === v.EnterExitState.PostExit &&
                    !(captured as v.ExitTransitionImpl).a.c
            }
            19 -> {
                val value = captured as Function2<Any?, Any?, Any?>
                val scope = p1 as v0.SaverScope
                // The wrapped function produces the list. When the scope has a registry b, every
                // non-null item must be accepted by it.
                val list = value.invoke(scope, p2) as List<*>
                val size = list.size
                for (i in 0 until size) {
                    val item = list[i]
                    if (item != null) {
                        val registry = scope.b
                        // A null registry skips the check, so every item passes.
                        if (registry != null && !registry.a(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list saves as null. Otherwise a new ArrayList with the same items is
                // returned, so [x, y] becomes a separate two-item list.
                return if (!list.isEmpty()) ArrayList<Any?>(list) else null
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Works like kind 11, but shows the captured import state's icon with its own
                    // description.
                    CompiledIcon.icon(
                        ek.a_2.D((captured as DalveViaItem).iconRes, composer),
                        "Upload playlist icon",
                        null,
                        (composer.k(ColorSchemeKt.LocalColorScheme) as ColorPalette).o,
                        composer,
                        48,
                        4,
                    )
                }
                return Unit
            }
            21 -> {
                val changed = p1 as Set<*>
                // Repeats until a compare-and-set succeeds; the return inside is the only exit.
                while (true) {
                    val observer = captured as w0.SnapshotStateObserver
                    val pending: AtomicReference<Any?> = observer.b
                    val oldValue = pending.get()
                    // Merges the pending value: null becomes the new set, a set is combined with
                    // it through qj.l.y, and a list is combined through qj.p_2.V. Anything else
                    // goes to m0.p_2.w.
                    val newValue =
                        when (oldValue) {
                            null -> changed
                            is Set<*> -> qj.l.y(arrayOf(oldValue, changed))
                            is List<*> -> qj.p_2.V(g9.v_2.n(changed), oldValue)
                            else -> m0.p_2.w("Unexpected notification")
                        }
                    // The inner loop retries the CAS only while pending still holds oldValue. If
                    // another thread replaces it, the outer loop recomputes newValue from the
                    // fresh value, so no change set is lost.
                    do {
                        if (pending.compareAndSet(oldValue, newValue)) {
                            // The callback fires only when w0.SnapshotStateObserver.a(observer) returns true. A
                            // successful CAS returns either way.
                            if (w0.SnapshotStateObserver.a(observer))
                                (observer.a as Function1<Any?, Any?>).invoke(
                                    m8.c_2(observer, 18),
                                )
                            return Unit
                        }
                    } while (pending.get() === oldValue)
                }
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // NavTransitions is passed as the content argument of k0.u0_2.c, with the
                    // captured Function0 as the first argument.
                    val content = NavTransitions
                    k0.u0_2.c(
                        captured as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        content,
                        composer,
                        196608,
                        30,
                    )
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
                    val name = (captured as ChannelGroup).name
                    // The text uses titleSmall from the current LocalTypography and the a entry of
                    // LocalColorScheme as its color. It fills the maximum width, and maxLines is
                    // 1.
                    val textStyle = (composer.k(TypographyKt.LocalTypography) as CompiledTypography).titleSmall
                    TextKt.text(
                        name,
                        fillModifier,
                        (composer.k(ColorSchemeKt.LocalColorScheme) as ColorPalette).a,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        textStyle,
                        composer,
                        48,
                        3072,
                        57336,
                    )
                }
                return Unit
            }
            else -> {
                // Reached for every kind other than 0 to 23. p1 is the modifier built so far and
                // p2 is the next element.
                val modifier1 = p1 as Modifier
                var modifier2: Modifier = p2 as Modifier.Element
                // A y0.ComposedModifier is first built by invoking its factory with y0.k.a and the captured
                // composer, then passed through kd.l.p. Any other modifier is chained unchanged.
                if (modifier2 is y0.ComposedModifier) {
                    val factory = modifier2.b as Function3<Any?, Any?, Any?, Any?>
                    val composer = captured as Composer
                    modifier2 = kd.l.p(
                        composer,
                        factory.invoke(y0.k.a, composer, 0) as Modifier,
                    )
                }
                // Keeps modifier1 first and places the element after it, rebuilt if it was a
                // composed modifier.
                return modifier1.then(modifier2)
            }
        }
    }
}
