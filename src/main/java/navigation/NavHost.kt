/*
 * Lays out a full-width column with an animated section on top and, when showNavBar is true, a
 * bottom slot below it. The animated section is driven by the animated flag and uses slide enter
 * and exit transitions with the same duration and FastOutSlowIn easing. Its content is the
 * navigation bar that NavHostContent builds. At the end a NavHostRecompose holding every argument
 * is attached to the restart scope, so the same call can be run again.
 */
package navigation

import androidx.compose.foundation.layout.Arrangement
import app.compose.ColumnKt

import androidx.compose.foundation.layout.FillElement

import bottom.BottomSlot

import app.navigation.NavController

import m0.b1_2
import androidx.compose.runtime.Composer
import m0.p_2
import m0.SkippableUpdater

import q1.x0_2

import s1.i_2

import v.EnterTransitionImpl
import v.ExitTransitionImpl
import v.Slide
import v.TransitionData
import v.x_2
import kotlin.time.DurationUnit

fun NavHost(
    navController: NavController,
    showNavBar: Boolean,
    animated: Boolean,
    destinations: Set<BottomBarItem>,
    composer: Composer,
    changed: Int
) {
    composer.S(1107591219)
    val fill: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
    composer.R(-483455358)
    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer)
    composer.R(-1323940314)
    val compositeKey = composer.P
    val localMap = composer.n()
    val nodeFactory = i_2.b
    val content = x0_2.i(fill)
    composer.U()
    // A new node is created from the factory only while the composer is inserting; otherwise the
    // existing node is reused.
    if (composer.O) {
        composer.m(nodeFactory)
    } else {
        composer.g0()
    }
    p_2.P(i_2.f, measurePolicy, composer)
    p_2.P(i_2.e, localMap, composer)
    val setCompositeKey = i_2.i
    // The composite key is written only on insert or when the stored value differs from the
    // current key.
    if (composer.O || composer.H() != compositeKey) {
        b1_2.t(compositeKey, composer, compositeKey, setCompositeKey)
    }
    b1_2.u(0, content, SkippableUpdater(composer), composer, 2058660585)
    val modifier = androidx.compose.foundation.layout.SizeKt.k(fill)
    val easing = androidx.compose.animation.core.FastOutSlowInEasing
    // Enter and exit use the same duration and easing; they differ only in the slide value and the
    // IntMapper instance.
    val enterSpec = w.d_2.n(mk.a_2.c(animDuration).toInt(), 0, easing, 2)
    val slideIn = x_2(0, IntMapper.zero)
    val enterChange = Slide(slideIn, enterSpec)
    val enterData = TransitionData(null, enterChange, null, null, false, null, 61)
    val enter = EnterTransitionImpl(enterData)
    val exitSpec = w.d_2.n(mk.a_2.c(animDuration).toInt(), 0, easing, 2)
    val slideOut = x_2(1, IntMapper.one)
    val exitChange = Slide(slideOut, exitSpec)
    val exitData = TransitionData(null, exitChange, null, null, false, null, 61)
    androidx.compose.animation.a_2.b(
        animated,
        modifier,
        enter,
        ExitTransitionImpl(exitData),
        null,
        u0.f_2.b(
            composer, -667203199, NavHostContent(
                navController,
                destinations,
                1
            )
        ),
        composer,
        changed shr 6 and 0xe or 0x30030
    )
    composer.R(-1431375283)
    // The bottom slot is composed after the animated section, so with Arrangement.Top it sits
    // below it in the column.
    if (showNavBar) {
        BottomSlot(0, composer)
    }
    b1_2.v(composer, false, false, true, false)
    composer.r(false)
    // When the composer returns no scope, no restart lambda is attached.
    val scope = composer.t()
    if (scope != null) {
        scope.d = NavHostRecompose(navController, showNavBar, animated, destinations, changed)
    }
}

/**
 * Shared by the enter and exit slide specs, built from 200 milliseconds.
 */
val animDuration: Long =
    fc.a_2.r(
        200,
        DurationUnit.MILLISECONDS
    )
