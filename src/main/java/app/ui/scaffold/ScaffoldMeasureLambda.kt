/*
 * Lays out the slots of a screen scaffold inside one measure pass: top bar, snackbar, floating
 * action button, bottom bar and main content. Each slot's content goes through measureScope.u and
 * each result is turned into a placeable with A, against either the full constraints or
 * constraints shrunk by the insets. Sizes from earlier slots feed later ones. The FAB placement is
 * handed to the bottom bar content, and the top and bottom bar measurements to the main content.
 * All placeables are then placed in order on the r0_2 scope passed to invoke.
 */
package app.ui.scaffold

import androidx.compose.foundation.layout.WindowInsets
import app.util.IntOffsetPlacement
import kotlin.jvm.internal.Lambda
import m2.LayoutDirection
import q1.b1_2
import q1.r0_2
import androidx.compose.runtime.internal.ComposableLambda
import zg.ClientConfigs

class ScaffoldMeasureLambda(
    private val measureScope: b1_2,
    private val topBarContent: Function2<Any?, Any?, Any?>,
    private val snackbarContent: Function2<Any?, Any?, Any?>,
    private val fabContent: Function2<Any?, Any?, Any?>,
    private val fabPosition: Int,
    private val layoutWidth: Int,
    private val contentPadding: WindowInsets,
    private val constraints: Long,
    private val bottomBarContent: Function2<Any?, Any?, Any?>,
    private val mainContent: ComposableLambda,
    private val contentHeight: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val result = p1 as r0_2
        val a1 = measureScope

        // The top bar uses the full constraints. Its height is the largest b among its placeables,
        // or 0 when the slot yields none.
        val topBarPlaceables = a1.u(ScaffoldSlot.TopBar, topBarContent)
            .map { it.A(constraints) }
        val topBarHeight = topBarPlaceables.maxByOrNull { it.b }?.b ?: 0

        // The snackbar and the FAB use constraints narrowed by the left and right insets and
        // lowered by the bottom inset.
        val snackbarPlaceables = a1.u(ScaffoldSlot.Snackbar, snackbarContent).map {
            it.A(
                ClientConfigs.offsetConstraints(
                    -contentPadding.getLeft(a1, a1.layoutDirection) -
                            contentPadding.getRight(a1, a1.layoutDirection),
                    -contentPadding.getBottom(a1),
                    constraints,
                ),
            )
        }
        val snackbarHeight = snackbarPlaceables.maxByOrNull { it.b }?.b ?: 0
        val snackbarWidth = snackbarPlaceables.maxByOrNull { it.a }?.a ?: 0

        // The FAB slot is measured once, and only the non-empty placeables are kept.
        val fabPlaceables = a1.u(ScaffoldSlot.Fab, fabContent).mapNotNull {
            val fabPlaceable =
                it.A(
                    ClientConfigs.offsetConstraints(
                        -contentPadding.getLeft(a1, a1.layoutDirection) -
                                contentPadding.getRight(a1, a1.layoutDirection),
                        -contentPadding.getBottom(a1),
                        constraints,
                    ),
                )
            // Drops any placeable with a zero a or b, so empty FAB content leaves fabPlaceables
            // empty and fabPlacement null.
            if (fabPlaceable.b == 0 || fabPlaceable.a == 0) null else fabPlaceable
        }
        val fabPlacement = if (fabPlaceables.isEmpty()) {
            null
        } else {
            val fabWidth = fabPlaceables.maxByOrNull { it.a }!!.a
            val fabHeight = fabPlaceables.maxByOrNull { it.b }!!.b
            // Position 0 aligns to the start edge, 2 to the end edge, anything else centers
            val fabX = if (MaterialThemeHelper.positionEquals(fabPosition, 0)) {
                // In right-to-left layouts the start edge is on the right. Example: width 1080,
                // spacing 48 and FAB width 168 give 1080 - 48 - 168 = 864.
                if (!(a1.layoutDirection == LayoutDirection.Ltr)) {
                    layoutWidth - a1.Z(ScaffoldSpacing.fabSpacing) - fabWidth
                } else {
                    a1.Z(ScaffoldSpacing.fabSpacing)
                }
            } else if (MaterialThemeHelper.positionEquals(fabPosition, 2)) {
                if (a1.layoutDirection == LayoutDirection.Ltr) {
                    layoutWidth - a1.Z(ScaffoldSpacing.fabSpacing) - fabWidth
                } else {
                    a1.Z(ScaffoldSpacing.fabSpacing)
                }
            } else {
                (layoutWidth - fabWidth) / 2
            }
            // Stores the x position and the FAB height; later code reads them as left and height.
            IntOffsetPlacement(fabX, fabHeight)
        }
        // The bottom bar gets fabPlacement, so its content can know where the FAB sits before the
        // bar is measured.
        val bottomBarPlaceables = a1.u(
            ScaffoldSlot.BottomBar,
            ComposableLambda(
                -791102355,
                BottomBarContentLambda(
                    fabPlacement,
                    bottomBarContent,
                    0
                ),
                true,
            ),
        ).map { it.A(constraints) }
        val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.b }?.b
        // Distance from the bottom to the FAB's top edge. Example: spacing 48, FAB height 168 and
        // bottom bar 200 give 416. With no bottom bar, the bottom inset replaces 200.
        val fabSlotHeight =
            fabPlacement?.let { placement ->
                if (bottomBarHeight == null) {
                    a1.Z(ScaffoldSpacing.fabSpacing) + placement.height + contentPadding.getBottom(a1)
                } else {
                    a1.Z(ScaffoldSpacing.fabSpacing) + placement.height + bottomBarHeight
                }
            }
        // The snackbar sits above the FAB slot, else above the bottom bar, else above the bottom
        // inset. Example: snackbar 144 with no FAB and a bottom bar of 200 gives 344. With no
        // snackbar this is 0 and unused.
        val bottomSpace =
            if (snackbarHeight != 0) snackbarHeight + (fabSlotHeight ?: bottomBarHeight ?: contentPadding.getBottom(a1)) else 0
        // The main content receives the top and bottom bar measurements, so it can pad itself
        // around them.
        val mainPlaceables =
            a1.u(
                ScaffoldSlot.MainContent,
                ComposableLambda(
                    495329982,
                    MainContentLambda(
                        contentPadding,
                        a1,
                        topBarPlaceables,
                        topBarHeight,
                        bottomBarPlaceables,
                        bottomBarHeight,
                        mainContent,
                        0
                    ),
                    true,
                ),
            ).map {
                it.A(constraints)
            }

        // Placement order is main content, top bar, snackbar, bottom bar, then FAB; the main
        // content and the top bar sit at the origin.
        mainPlaceables.forEach { placeable -> r0_2.d(result, placeable, 0, 0) }
        topBarPlaceables.forEach { placeable -> r0_2.d(result, placeable, 0, 0) }
        // Centers the snackbar over layoutWidth, shifts it by the left inset, and puts its top
        // bottomSpace above contentHeight.
        snackbarPlaceables.forEach { placeable ->
            r0_2.d(
                result,
                placeable,
                (layoutWidth - snackbarWidth) / 2 + contentPadding.getLeft(a1, a1.layoutDirection),
                contentHeight - bottomSpace,
            )
        }
        bottomBarPlaceables.forEach { placeable ->
            r0_2.d(
                result,
                placeable,
                0,
                contentHeight - (bottomBarHeight ?: 0),
            )
        }

        // fabSlotHeight is non-null whenever fabPlacement is, since both come from the same null
        // check.
        if (fabPlacement != null) {
            fabPlaceables.forEach { placeable ->
                r0_2.d(
                    result,
                    placeable,
                    fabPlacement.left,
                    contentHeight - fabSlotHeight!!,
                )
            }
        }
        return Unit
    }

}
