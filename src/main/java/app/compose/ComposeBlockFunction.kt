/*
 * Holds the bodies of several three-argument lambdas, and invoke picks one by caseIndex after
 * casting capturedValue to the type that branch expects. Most branches take the Composer from p2
 * and keep a value across calls in the same way: they read composer.H, rebuild the value when
 * composer.f reports a changed input or the slot matches composerEmpty, and store the new value
 * through composer.d0. Branch 3 builds and updates a g0.x1_2 cache and wraps it in a new instance
 * of this class with caseIndex 2, whose measure body reads that cache's f field. Branch 2 and the
 * else branch measure p2 against the constraints in p3 and report the size to the scope in p1.
 */
package app.compose

import android.content.res.Resources
import android.util.DisplayMetrics
import app.ui.scaffold.TabPosition
import kotlin.jvm.internal.Lambda
import m0.r2_2
import p2.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState
import f2.FontWeight
import app.font.FontFamilyResolver
import androidx.compose.foundation.layout.WindowInsets

/**
 * Composable, modifier and measure lambda bodies merged into one class; [caseIndex] selects the body.
 */
class ComposeBlockFunction(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Any caseIndex outside 0 to 8 falls into the else measure branch, so a new case must be
     * listed before it. The type of the result depends on the branch: a stored modifier or holder
     * for the composable bodies, Unit for branch 7, and whatever the scope's f0 or t0_2 returns
     * for the others.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Each branch compares the value read through composer.H with composerEmpty by identity,
        // and a match makes it build and store a fresh value.
        val composerEmpty = m0.k.a
        return when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                composer.R(-1608161351)
                composer.R(1157296644)
                val action = capturedValue as Function1<*, *>
                val cache = composer.f(action)
                var rememberedValue = composer.H()
                // The ConsumedInsetsModifier is rebuilt only when composer.f flags action as
                // changed or nothing has been stored yet. Otherwise the same instance comes back,
                // so its identity stays stable across calls that use the same action.
                if (cache || rememberedValue === composerEmpty) {
                    rememberedValue = ConsumedInsetsModifier(action)
                    composer.d0(rememberedValue)
                }
                // Each composer.R call in this branch is followed on the same path by a
                // composer.r(false), two of each, and the order must be kept when steps are added.
                composer.r(false)
                val callback = rememberedValue as ConsumedInsetsModifier
                composer.r(false)
                callback
            }

            1 -> {
                val composer = p2 as Composer
                composer.R(-1415685722)
                composer.R(1157296644)
                val state = capturedValue as WindowInsets
                val cache = composer.f(state)
                var rememberedValue = composer.H()
                // Same pattern as branch 0, keyed on the captured WindowInsets, so a new
                // InsetsPaddingModifier appears only when composer.f flags that object.
                if (cache || rememberedValue === composerEmpty) {
                    rememberedValue = InsetsPaddingModifier(state)
                    composer.d0(rememberedValue)
                }
                composer.r(false)
                val callback = rememberedValue as InsetsPaddingModifier
                composer.r(false)
                callback
            }

            2 -> {
                val measureScope = p1 as q1.l0_2
                val measurable = p2 as q1.i0_2
                val constraints = (p3 as m2.Constraints).a
                androidx.compose.foundation.layout.SizeKt.fillMaxHeight(y0.k.a, 0.0f, 3)
                // Example: bits 0x0000006400000032 passes 100 to the first uh.h_2.k call and 50 to
                // the second.
                val bits = (capturedValue as g0.x1_2).f
                // The cached minimum size packs width in the high and height in the low 32 bits.
                val placeable = measurable.A(
                    m2.Constraints.a(
                        constraints,
                        uh.h_2.k((bits shr 32).toInt(), m2.Constraints.j(constraints), m2.Constraints.h(constraints)),
                        0,
                        uh.h_2.k((bits and 0xffffffffL).toInt(), m2.Constraints.i(constraints), m2.Constraints.g(constraints)),
                        0,
                        10,
                    ),
                )
                // The layout size is the placeable's own a and b, so it follows whatever
                // measurable.A returns under the adjusted constraints.
                measureScope.f0(placeable.a, placeable.b, emptyMap(), k(placeable, 7))
            }

            3 -> {
                val composer = p2 as Composer
                composer.R(1582736677)
                val density = composer.k(t1.CompositionLocals.e) as m2.Density
                val fontFamilyResolver = composer.k(t1.CompositionLocals.h) as FontFamilyResolver
                val layoutDirection = composer.k(t1.CompositionLocals.k) as m2.LayoutDirection
                composer.R(511388516)
                val style = capturedValue as a2.TextStyle
                // The non-short-circuit or makes composer.f run for both inputs on every pass, so
                // the number and order of these calls stay the same whether or not the first input
                // changed.
                val cache = composer.f(style) or composer.f(layoutDirection)
                var rememberedValue = composer.H()
                if (cache || rememberedValue === composerEmpty) {
                    rememberedValue = g9.v_2.s(style, layoutDirection)
                    composer.d0(rememberedValue)
                }
                composer.r(false)
                val mergedStyle = rememberedValue as a2.TextStyle
                composer.R(511388516)
                // The typeface slot is keyed on the resolver and on the merged style, not on the
                // raw style, so it changes whenever style or layoutDirection changes the merge
                // result.
                val cache1 = composer.f(fontFamilyResolver) or composer.f(mergedStyle)
                var rememberedValue1 = composer.H()
                if (cache1 || rememberedValue1 === composerEmpty) {
                    val spanStyle = mergedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // Missing span values fall back as follows: weight to FontWeight.A, style to 0 and
                    // synthesis to 1.
                    val fontWeight = if (weight == null) FontWeight.A else weight
                    val style1 = spanStyle.d
                    val fontStyle = if (style1 != null) style1.a else 0
                    val synthesis = spanStyle.e
                    val fontSynthesis = if (synthesis != null) synthesis.a else 1
                    rememberedValue1 = (fontFamilyResolver as f2.FontFamilyResolverImpl).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.d0(rememberedValue1)
                }
                composer.r(false)
                val typeface = rememberedValue1 as r2_2
                composer.R(-492369756)
                var rememberedValue2 = composer.H()
                // This slot has no keys, so the cache object is created only once. On that first
                // pass d holds style rather than mergedStyle, so the check below rewrites all
                // fields again in the same pass whenever the two differ.
                if (rememberedValue2 === composerEmpty) {
                    val resolvedTypeface = typeface.value
                    val cache2 = g0.x1_2()
                    rememberedValue2 = cache2
                    cache2.a = layoutDirection
                    cache2.b = density
                    cache2.c = fontFamilyResolver
                    cache2.d = style
                    cache2.e = resolvedTypeface
                    cache2.f = g0.g1_2.b(style, density, fontFamilyResolver)
                    composer.d0(rememberedValue2)
                }
                composer.r(false)
                val cache3 = rememberedValue2 as g0.x1_2
                val newTypeface = typeface.value
                // layoutDirection is compared by identity and the other four inputs with equals.
                // Any difference rewrites all five inputs and recomputes f from mergedStyle, while
                // the object itself is kept.
                if (layoutDirection !== cache3.a || density != cache3.b || fontFamilyResolver != cache3.c ||
                    mergedStyle != cache3.d || newTypeface != cache3.e
                ) {
                    cache3.a = layoutDirection
                    cache3.b = density
                    cache3.c = fontFamilyResolver
                    cache3.d = mergedStyle
                    cache3.e = newTypeface
                    cache3.f = g0.g1_2.b(mergedStyle, density, fontFamilyResolver)
                }
                // Because cache3 is updated in place, the caseIndex 2 body built here always reads
                // the latest f at measure time, even when an earlier pass created this wrapper.
                val result = androidx.compose.ui.layout.a_2.b(y0.k.a, ComposeBlockFunction(cache3, 2))
                composer.r(false)
                result
            }

            4 -> {
                val composed = p1 as Modifier
                val composer = p2 as Composer
                composer.R(1980580247)
                val density = composer.k(t1.CompositionLocals.e) as m2.Density
                composer.R(-492369756)
                var rememberedValue = composer.H()
                // The slot has no keys, so the state is created once and the same object is passed
                // on every later pass.
                if (rememberedValue === composerEmpty) {
                    // Created once from m2.k(0L) with m0.StructuralEqualityPolicy.e. The same instance is shared by
                    // scrollBehavior and by the callback below.
                    rememberedValue = m0.p_2.I(m2.k(0L), m0.StructuralEqualityPolicy.e)
                    composer.d0(rememberedValue)
                }
                composer.r(false)
                val snapshotState = rememberedValue as MutableState<Any?>
                val scrollState = capturedValue as i0.TextFieldSelectionManager
                // scrollBehavior is built again on every pass and is not stored, unlike the state
                // and the callback.
                val scrollBehavior = b1.b_2(9, scrollState, snapshotState)
                composer.R(-753410549)
                // The callback is rebuilt when the state object or the density changes. Density
                // reaches it only through this rebuild.
                val cache = composer.f(snapshotState) or composer.f(density)
                var rememberedValue1 = composer.H()
                if (cache || rememberedValue1 === composerEmpty) {
                    rememberedValue1 = i0.v0_2(density, snapshotState, 1)
                    composer.d0(rememberedValue1)
                }
                val onAnchorsChanged = rememberedValue1 as Function1<*, *>
                composer.r(false)
                i0.MagnifierStyle.a
                val modifier = kd.l.i(composed, g0.MagnifierElement(1, scrollBehavior, onAnchorsChanged))
                composer.r(false)
                modifier
            }

            5 -> {
                val composed = p1 as Modifier
                val composer = p2 as Composer
                composer.R(-1541271084)
                val itemSize = capturedValue as TabPosition
                val size = itemSize.width
                val easing = androidx.compose.animation.core.FastOutSlowInEasing
                // Both sizes animate with the same spec arguments (250, 0, easing). itemSize.width
                // feeds animSpec and itemSize.left feeds animSpec2.
                val animSpec = w.g_2.a(size, w.d_2.n(250, 0, easing, 2), composer, 0)
                val spec = w.d_2.n(250, 0, easing, 2)
                val animSpec2 = w.g_2.a(itemSize.left, spec, composer, 0)
                // The chain, from inside out: fill the whole max width, wrap the content at
                // BottomStart, apply a_2.f with the animated left, then set the width to the
                // animated width. Both animated values are read as Dp, and their a field supplies
                // the float.
                val align = androidx.compose.foundation.layout.SizeKt.width(
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.SizeKt.wrapContentSize(
                            composed.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
                            androidx.compose.ui.Alignment.BottomStart,
                        ),
                        (animSpec2.value as Dp).a,
                    ),
                    (animSpec.value as Dp).a,
                )
                composer.r(false)
                align
            }

            6 -> {
                val composer = p2 as Composer
                composer.R(-1522903081)
                composer.R(131081008)
                // A non-null captured holder skips the whole theme block and goes straight to the
                // shape steps below.
                var themeHolder = capturedValue as ph.a_2?
                if (themeHolder == null) {
                    val bounds = ph.d_2.a
                    composer.R(466348159)
                    val theme = composer.k(ph.l.b) as ph.j_2
                    composer.R(1265936280)
                    val density = (composer.k(t1.CompositionLocals.e) as m2.Density).Q(theme.d)
                    composer.R(-2028810624)
                    // This slot is keyed on theme alone, so a density change with an unchanged
                    // theme keeps the ph.f_2 built with the earlier density.
                    val cache1 = composer.f(theme)
                    var rememberedValue2 = composer.H()
                    if (cache1 || rememberedValue2 === composerEmpty) {
                        val colors: List<*> = theme.b
                        val stops: List<*> = theme.c
                        val animationSpec = theme.a
                        rememberedValue2 = ph.f_2(animationSpec, colors, stops, density)
                        composer.d0(rememberedValue2)
                    }
                    val stateMatrix = rememberedValue2 as ph.f_2
                    composer.r(false)
                    m0.p_2.e(ph.g_2(stateMatrix, null), stateMatrix, composer)
                    composer.r(false)
                    composer.R(1234290070)
                    // Area the effect covers, chosen by the bounds mode.
                    val window: c1.Rect?
                    if (bounds.equals(ph.c_2.a)) {
                        window = c1.Rect.e
                    } else if (bounds.equals(bounds)) {
                        window = null
                    } else {
                        if (!bounds.equals(ph.e_2.a)) {
                            throw androidx.fragment.app.c0_2(6)
                        }
                        composer.R(137725222)
                        composer.R(-756352702)
                        var rememberedValue3 = composer.H()
                        if (rememberedValue3 === composerEmpty) {
                            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                            val width = displayMetrics.widthPixels.toFloat()
                            val height = displayMetrics.heightPixels.toFloat()
                            val rect = c1.Rect(0.0f, 0.0f, width, height)
                            composer.d0(rect)
                            rememberedValue3 = rect
                        }
                        window = rememberedValue3 as c1.Rect
                        composer.r(false)
                        composer.r(false)
                    }
                    composer.r(false)
                    composer.R(-1181772795)
                    // window is passed in but is not a key. The c.g(window) call after the holder
                    // is read pushes the current window into it on every pass.
                    val cache3 = composer.f(theme) or composer.f(stateMatrix)
                    var rememberedValue4 = composer.H()
                    if (cache3 || rememberedValue4 === composerEmpty) {
                        rememberedValue4 = ph.a_2(theme, stateMatrix, window)
                        composer.d0(rememberedValue4)
                    }
                    themeHolder = rememberedValue4 as ph.a_2
                    composer.r(false)
                    themeHolder.c.g(window)
                    composer.r(false)
                }
                composer.r(false)
                // This runs for both the captured holder and the one built above, and reads the
                // value through the holder's a.d field.
                val density = (composer.k(t1.CompositionLocals.e) as m2.Density).Q(themeHolder.a.d)
                composer.R(131081166)
                // The constant 15.0f never changes between passes, so only density can trigger a
                // rebuild of ph.b_2.
                val cache4 = composer.c(density) or composer.c(15.0f)
                var rememberedValue5 = composer.H()
                if (cache4 || rememberedValue5 === composerEmpty) {
                    rememberedValue5 = ph.b_2(density)
                    composer.d0(rememberedValue5)
                }
                val shapeShape = rememberedValue5 as ph.b_2
                composer.r(false)
                m0.p_2.f(shapeShape, themeHolder, ph.i_2(themeHolder, shapeShape, null), composer)
                composer.R(131081426)
                val cache5 = composer.f(shapeShape) or composer.f(themeHolder)
                var rememberedValue6 = composer.H()
                // ph.h_2 is rebuilt when the shape or the holder changes, and it takes the
                // holder's b field.
                if (cache5 || rememberedValue6 === composerEmpty) {
                    val effect = themeHolder.b
                    rememberedValue6 = ph.h_2(shapeShape, effect)
                    composer.d0(rememberedValue6)
                }
                val shapeHolder = rememberedValue6 as ph.h_2
                composer.r(false)
                composer.r(false)
                shapeHolder
            }

            7 -> {
                val targetComposer = (p1 as m0.SkippableUpdater).a
                val composer = p2 as Composer
                // The hash is read from composer but written to targetComposer.
                val currentCompositeKeyHash = composer.P
                // nodeLayout is computed with the outer composer from p2, not with targetComposer.
                val nodeLayout = kd.l.p(composer, capturedValue as Modifier)
                targetComposer.R(509942095)
                m0.p_2.P(s1.i_2.c, nodeLayout, targetComposer)
                val invalidFactoryMethod = s1.i_2.i
                // The update runs when targetComposer.O is true or when the value read from
                // targetComposer.H is not equal to the hash. This check uses equals, unlike the
                // identity checks against composerEmpty elsewhere.
                if (targetComposer.O || targetComposer.H() != currentCompositeKeyHash) {
                    m0.b1_2.t(currentCompositeKeyHash, targetComposer, currentCompositeKeyHash, invalidFactoryMethod)
                }
                targetComposer.r(false)
                Unit
            }

            8 -> {
                val collector = p1 as FlowCollector<Any?>
                val context = capturedValue as sk.e_2
                // p2 is not used here. The result of t0_2 is returned unchanged.
                t0_2(p3, context, collector, 19)
            }

            else -> {
                val measureScope = p1 as q1.l0_2
                // Measures with the incoming constraints unchanged and lays out at exactly the
                // placeable's size, passing the placeable and the captured ContentTransform to
                // b_2(11, ...).
                val placeable = (p2 as q1.i0_2).A((p3 as m2.Constraints).a)
                val width = placeable.a
                val height = placeable.b
                val state = capturedValue as v.ContentTransform
                measureScope.f0(width, height, emptyMap(), b_2(11, placeable, state))
            }
        }
    }
}
