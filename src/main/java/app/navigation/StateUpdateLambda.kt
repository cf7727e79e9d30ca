/*
 * One-argument callback whose `mode` picks one of five jobs, with the four untyped slots cast
 * differently in each. Mode 0 forwards a back-stack entry to the NavController with no preceding
 * entries. Mode 1 starts a text input session for a field. Mode 2 copies an animation frame's
 * value into an animatable and may stop that animation. Mode 3 advances every child animation of
 * an infinite transition for one frame time. Any other mode turns animated values into scroll
 * deltas. The four-argument constructor fixes mode 2 and places its typed arguments in the slots
 * that branch reads.
 */
package app.navigation

import app.compose.t0_2
import android.os.Bundle
import app.util.LegacyTextFieldState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import m0.r2_2
import androidx.compose.runtime.MutableState
import y.ScrollScope
import kotlinx.coroutines.CoroutineScope
import app.ime.InputCommand

class StateUpdateLambda : Lambda<Any>, (Any?) -> Any {
    @JvmField val mode: Int
    @JvmField val holder: Any?
    @JvmField val invoker: Any?
    @JvmField val state: Any?
    @JvmField val extra: Any?

    constructor(holder: Any?, invoker: Any?, state: Any?, extra: Any?, mode: Int) : super(1) {
        // The general constructor stores the slots as given. The caller must supply the types the
        // chosen mode casts to.
        this.mode = mode
        this.holder = holder
        this.invoker = invoker
        this.state = state
        this.extra = extra
    }

    constructor(
        animatable: w.AnimatableValue,
        result: w.AnimationState,
        block: ((w.AnimatableValue) -> Unit)?,
        endReached: Ref.BooleanRef,
    ) : super(1) {
        // The slot order here differs from the parameter order: `endReached` goes into `holder`
        // and the animatable into `invoker`, which is where mode 2 reads them.
        this.mode = 2
        this.invoker = animatable
        this.state = result
        this.extra = block
        this.holder = endReached
    }

    override fun invoke(p1: Any?) : Any {
        when(mode) {
            0 -> {
                // Unlike mode 0 of NavigationLambda, no slice of entries is computed here; an
                // empty list is always passed.
                val p0 = p1 as k
                (holder as Ref.BooleanRef).element = true
                (invoker as NavController).a(state as a0_2, extra as Bundle?, p0, emptyList<k>())
                return Unit
            }
            1 -> {
                // Starts a text input session when the field is focused
                val textInputSession = holder as g2.TextInputService?
                if (textInputSession != null) {
                    val current = invoker as LegacyTextFieldState
                    // A session is started only when the state's `b()` is true. Whatever the
                    // branch, g0.m_2() is returned.
                    if (current.b()) {
                        // `sessionRef` is handed to t0_2 while it is still empty and is filled
                        // only once the session exists.
                        val sessionRef = Ref.ObjectRef<g2.TextInputSession>()
                        val onEdit = t0_2(current.d, current.t, sessionRef, 15)
                        // The flags, value, options and both callbacks are set on the input before
                        // the StartInput command is issued.
                        val input = textInputSession.a
                        input.d = true
                        input.g = state as g2.TextFieldValue
                        input.h = extra as g2.ImeOptions
                        input.e = onEdit
                        input.f = current.u
                        input.a(InputCommand.StartInput)
                        val session = g2.TextInputSession(textInputSession, input)
                        // The same session object ends up in three places: the service's `b`,
                        // `sessionRef` and the state's `e`.
                        textInputSession.b.set(session)
                        sessionRef.element = session
                        current.e = session
                    }
                }
                return g0.m_2()
            }
            2 -> {
                val scope = p1 as w.AnimationScope
                val data = invoker as w.AnimatableValue
                w.d_2.o(scope, data.c)
                val current = scope.e
                // The animatable's `c` maps the frame's raw value. An equal result counts as
                // unchanged.
                val newValue = data.c(current.value)
                val unchanged = newValue == current.value
                @Suppress("UNCHECKED_CAST")
                val callback = extra as ((w.AnimatableValue) -> Unit)?
                if (!unchanged) {
                    data.c.b.value = newValue
                    (state as w.AnimationState).b.value = newValue
                    callback?.invoke(data)

                    scope.i.value = false
                    @Suppress("UNCHECKED_CAST")
                    (scope.d as () -> Any?).invoke()
                    (holder as Ref.BooleanRef).element = true
                } else {
                    callback?.invoke(data)
                }
                return Unit
            }
            3 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                // The value in `holder`, when present, supplies the start time. Otherwise the
                // frame time itself is used.
                val startValue = (holder as MutableState<Any?>).value as r2_2?
                val startTime = if (startValue != null) (startValue.value as Number).toLong() else frameTimeNanos
                val transition = invoker as w.InfiniteTransition
                val animations = transition.a
                val scope = extra as CoroutineScope
                val scaleRef = state as Ref.FloatRef

                // A restart happens when `c` still holds Long.MIN_VALUE or the scale read from the
                // scope differs from the saved one. In that case `c` becomes this frame time,
                // every child gets `A` set, and the new scale is saved.
                if (transition.c == Long.MIN_VALUE || scaleRef.element != w.d_2.k(scope.j())) {
                    transition.c = frameTimeNanos
                    val size = animations.c
                    if (size > 0) {
                        val items = animations.a
                        var index = 0
                        do {
                            (items[index] as w.f0_2).A = true
                        } while (++index < size)
                    }
                    scaleRef.element = w.d_2.k(scope.j())
                }
                val durationScale = scaleRef.element

                if (durationScale == 0f) {
                    // Animations are disabled: jump every animation to its target value
                    val size = animations.c
                    if (size > 0) {
                        val items = animations.a
                        var index = 0
                        do {
                            val animation = items[index] as w.f0_2
                            animation.d.value = animation.e.d
                            animation.A = true
                        } while (++index < size)
                    }
                } else {
                    // The play time is the elapsed nanos divided by the scale. For example, a
                    // start of 3_000_000, a `c` of 1_000_000 and a scale of 2 give 1_000_000.
                    val playTime = ((startTime - transition.c) / durationScale).toLong()

                    var finishedAnimations: Boolean
                    val size = animations.c
                    if (size > 0) {
                        val items = animations.a
                        finishedAnimations = true
                        var index = 0
                        do {
                            val animation = items[index] as w.f0_2
                            if (!animation.f) {
                                animation.C.b.value = false
                                // A flagged child takes the current play time as its base `B`, so
                                // its own time starts at 0 on this frame.
                                if (animation.A) {
                                    animation.A = false
                                    animation.B = playTime
                                }
                                // For example, a play time of 1_000_000 with `B` at 400_000 gives
                                // 600_000. That number drives both `e.f` for the value and `e.e`
                                // for the finished flag.
                                val playtime = playTime - animation.B

                                animation.d.value = animation.e.f(playtime)
                                animation.f = animation.e.e(playtime)
                            }
                            // A child that had already finished still counts, so the flag stays
                            // true only if every child is finished. An empty list counts as
                            // finished.
                            if (!animation.f) {
                                finishedAnimations = false
                            }
                        } while (++index < size)
                    } else {
                        finishedAnimations = true
                    }
                    // `d` is true while at least one child is still running.
                    transition.d.value = !finishedAnimations
                }
                return Unit
            }
            else -> {
                val p0 = p1 as w.AnimationScope
                val targetOffset = (p0.e.value as Number).toFloat()
                val previous = holder as Ref.FloatRef
                // The delta is measured from the last seen value. For example, a previous value of
                // 10 and a target of 25 ask the scroll for 15.
                val scrollDistance = targetOffset - previous.element
                val consumed = (invoker as ScrollScope).a(scrollDistance)
                // The previous value moves to the full target even when the scroll consumed less.
                previous.element = (p0.e.value as Number).toFloat()
                (state as Ref.FloatRef).element = (p0.a.b.invoke(p0.f) as Number).toFloat()
                // Stop the animation when the scroll was not fully consumed
                if (abs(scrollDistance - consumed) > 0.5f) {
                    // For example, asking for 15 and consuming 14 leaves 1, which exceeds 0.5 and
                    // stops the animation.
                    p0.i.value = false
                    @Suppress("UNCHECKED_CAST")
                    (p0.d as () -> Any?).invoke()
                }
                return Unit
            }
        }
    }

}
