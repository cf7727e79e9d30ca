/*
 * One-argument callback whose `mode` selects one of five jobs, with the five untyped slots
 * `state`, `handler`, `action`, `holder` and `extra` cast to different types in each branch. Mode
 * 0 hands a back-stack entry to the NavController together with the run of entries up to it. Mode
 * 1 builds a content transform whose z-index is remembered per tag. Mode 2 registers an
 * activity-result launcher and stores it in a holder. Mode 3 draws a text cursor, and any other
 * mode attaches a popup. The slot values must match the types the chosen mode casts to, or invoke
 * throws ClassCastException.
 */
package app.navigation

import android.os.Bundle
import app.util.TextFieldCursorKt
import app.util.LegacyTextFieldState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import m0.r2_2
import androidx.compose.runtime.MutableState
import androidx.activity.result.contract.ActivityResultContract
import app.navcompose.NavigatorHolder

/**
 * One slot holds different types in different modes. For example, `state` is a Ref.BooleanRef in
 * mode 0 and a MutableMap in mode 1.
 */
class NavigationLambda(
    @JvmField val state: Any?,
    @JvmField val handler: Any?,
    @JvmField val action: Any?,
    @JvmField val holder: Any?,
    @JvmField val extra: Any?,
    @JvmField val mode: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        var zIndex = 0.0f
        when (mode) {
            0 -> {
                // The shared BooleanRef in `state` is set to true before the entry is looked up,
                // even when the entry is not in the list.
                val entry = p1 as k
                (state as Ref.BooleanRef).element = true

                @Suppress("UNCHECKED_CAST")
                val entries = handler as ArrayList<k>
                val indexOf = entries.indexOf(entry)

                val list: List<k>
                // The IntRef in `action` is a cursor into `entries`. A found entry yields the
                // sublist from the cursor through itself, and the cursor then moves past it. For
                // example, with the cursor at 0 and the entry at index 2, three items are passed
                // and the cursor becomes 3. subList throws if the entry sits before the cursor.
                if (indexOf != -1) {
                    val intRef = action as Ref.IntRef
                    val i = intRef.element
                    val i2 = indexOf + 1
                    list = entries.subList(i, i2)
                    intRef.element = i2
                } else {
                    // An entry absent from the list passes an empty list and leaves the cursor
                    // unchanged.
                    list = emptyList()
                }
                val destination = entry.b
                (holder as NavController).a(destination, extra as Bundle?, entry, list)
                return Unit
            }
            1 -> {
                val scope = p1 as v.AnimatedContentTransitionScope
                val transform: v.ContentTransform
                // A custom transform is built only when the list held in `extra` contains the
                // scope's `a()`. Otherwise a fixed transform with z-index 0 is returned.
                if (((extra as r2_2).value as List<*>).contains(scope.a())) {
                    val tag = (scope.a() as k).f
                    @Suppress("UNCHECKED_CAST")
                    val zIndices = state as MutableMap<String, Float>
                    // `zIndices` keeps the last z-index per tag. A tag seen for the first time is
                    // recorded as 0 and starts from 0.
                    val stored = zIndices[tag]
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices[(scope.a() as k).f] = 0f
                    }
                    // When the two tags differ, the z-index moves by one: it goes down if the
                    // holder's `c` value is true and up otherwise. For example, a stored 2 becomes
                    // 1 or 3.
                    if ((scope.c() as k).f != (scope.a() as k).f) {
                        if ((handler as NavigatorHolder).c.value as Boolean) {
                            zIndex -= 1f
                        } else {
                            zIndex += 1f
                        }
                    }
                    // The result is saved under the tag of `c()`, so a later transition that reads
                    // that tag starts from it.
                    zIndices[(scope.c() as k).f] = zIndex
                    // The enter and exit transitions come from the functions in `action` and
                    // `holder`, each invoked with the same scope.
                    @Suppress("UNCHECKED_CAST")
                    transform = v.ContentTransform(
                        (action as (Any?) -> Any?).invoke(scope) as v.EnterTransitionImpl,
                        (holder as (Any?) -> Any?).invoke(scope) as v.ExitTransitionImpl,
                        zIndex,
                        8,
                    )
                } else {
                    transform = v.ContentTransform(v.EnterTransitionImpl.b, v.ExitTransitionImpl.b, 0f, 12)
                }
                return transform
            }
            2 -> {
                // The callback wraps the MutableState from `extra`. The launcher returned by `d`
                // is stored in the holder from `state`, and that holder is wrapped for the return
                // value.
                val callback = f.b_2(extra as MutableState<Any?>, 0)
                val launcher = (handler as h.i_2).d(action as String, holder as ActivityResultContract<Any?, Any?>, callback)
                val launcherHolder = state as f.ActivityResultLauncherHolder
                launcherHolder.a = launcher
                return c0.n_2(launcherHolder, 2)
            }
            3 -> {
                val scope = p1 as s1.LayoutNodeDrawScope
                scope.a()
                // A value of exactly 0 from uh.h_2.j (called with bounds 0 and 1) skips all
                // drawing.
                val alpha = uh.h_2.j(((state as w.AnimatableValue).d() as Number).toFloat(), 0.0f, 1.0f)
                if (alpha != 0.0f) {
                    // Draws the cursor line at the start of the selection
                    val selectionStart = ((action as g2.TextFieldValue).b shr 32).toInt()
                    // The selection start is taken from the upper 32 bits of the value's `b` and
                    // mapped through the OffsetMapping before the rectangle is looked up.
                    val transformedOffset = (handler as g2.OffsetMapping).b(selectionStart)

                    val layoutState = (holder as LegacyTextFieldState).d()
                    // Without a layout state, the rectangle falls back to all zeros.
                    val rect = if (layoutState != null) {
                        layoutState.a.c(transformedOffset)
                    } else {
                        c1.Rect(0f, 0f, 0f, 0f)
                    }
                    val cursorWidth = scope.Q(TextFieldCursorKt.DefaultCursorThickness)
                    val halfWidth = cursorWidth / 2
                    val cursorX = uh.h_2.g(uh.h_2.h(rect.a + halfWidth, c1.Size.d(scope.a.f()) - halfWidth), halfWidth)
                    // Both end points use the same x. Their y values come from the rectangle's `b`
                    // and `d`.
                    val top = kd.l.a(cursorX, rect.b)
                    val bottom = kd.l.a(cursorX, rect.d)
                    f1.d_2.h0(scope, extra as d1.BrushShader, top, bottom, cursorWidth, alpha, 432)
                }
                return Unit
            }
            else -> {
                // The popup is added to `H` with its stored params `I` before `j` receives the
                // function, options, string and layout direction.
                val popup = state as q2.PopupLayout
                val params = popup.I
                popup.H.addView(popup, params)
                @Suppress("UNCHECKED_CAST")
                popup.j(handler as () -> Unit, action as q2.PopupOptions, holder as String, extra as m2.LayoutDirection)
                return c0.n_2(popup, 7)
            }
        }
    }
}
