/*
 * Runs ScaffoldMeasureLambda once inside a real composition with a fake measure scope, SizedScope,
 * which gives each slot a fixed size and records where it is placed. layout() builds the scope and
 * passes a content slot that captures the padding it receives, with empty lambdas for the other
 * slots. It then idles the main looper so the composition has run before the result is read. The
 * tests check the recorded positions and that padding.
 */
package app.ui.scaffold

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import q1.b1_2
import q1.i0_2
import q1.r0_2
import q1.s0_2

/** How the scaffold (the main screen's layout) places its slots, in a 400 x 800 px layout at 2 px a dp. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ScaffoldMeasureLambdaTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Slots measure to the sizes given (none: the slot emits nothing); each placeable is kept by slot. */
    private class SizedScope(
        private val sizes: Map<ScaffoldSlot, Pair<Int, Int>>,
        private val composer: Composer,
        override val layoutDirection: m2.LayoutDirection,
    ) : b1_2 {
        val placed = HashMap<ScaffoldSlot, s0_2>()

        @Suppress("UNCHECKED_CAST")
        override fun u(slotId: Any?, content: Function2<*, *, *>): List<i0_2> {
            (content as (Composer, Int) -> Any?)(composer, 0)
            // A slot missing from sizes still has its content invoked but yields no measurable,
            // which is how a test leaves a slot out.
            val (width, height) = sizes[slotId as ScaffoldSlot] ?: return emptyList()
            return listOf(object : i0_2 {
                // The measurable ignores the constraints and always returns the fixed size. It
                // stores the placeable by slot so at() can read its position later.
                override fun A(constraints: Long) = s0_2(width, height).also { placed[slotId] = it }
            })
        }

        // 2 px a dp, rounded: 16 dp becomes 32 px, and toDp turns 80 px back into 40 dp.
        override fun Z(dp: Float) = Math.round(dp * 2)

        override fun toDp(px: Int) = px / 2f

        // The position packs x in the high 32 bits and y in the low 32, so (312, 632) is read back
        // from (312 shl 32) or 632. A slot that was never measured throws on the !!.
        fun at(slot: ScaffoldSlot) = placed[slot]!!.position.let { (it shr 32).toInt() to it.toInt() }
    }

    /** Lays out the slots with the FAB at [fabPosition]; the scope and the padding the content was given. */
    private fun layout(sizes: Map<ScaffoldSlot, Pair<Int, Int>>, fabPosition: Int, direction: m2.LayoutDirection = m2.LayoutDirection.Ltr): Pair<SizedScope, Any?> {
        var result: Pair<SizedScope, Any?>? = null
        activity.setContent {
            val scope = SizedScope(sizes, currentComposer, direction)
            var padding: Any? = null
            // The content slot stores the padding it is given, and layout() returns it beside the
            // scope.
            val content = ComposableLambda(1, { p: Any?, _: Composer, _: Int -> padding = p }, true)
            val none = { _: Any?, _: Any? -> }
            // The layout is 400 px wide and 800 px high, with a 6 px bottom inset, which is 3 dp
            // at this density.
            ScaffoldMeasureLambda(scope, none, none, none, fabPosition, 400, WindowInsets(0, 0, 0, 6), 0L, none, content, 800)
                .invoke(r0_2())
            result = scope to padding
        }
        // Idling lets setContent compose before result is read; result!! fails if the composition
        // never ran.
        ShadowLooper.idleMainLooper()
        return result!!
    }

    private val bars = mapOf(ScaffoldSlot.TopBar to (400 to 64), ScaffoldSlot.BottomBar to (400 to 80), ScaffoldSlot.MainContent to (400 to 800))

    @Test
    fun theBarsPadTheContentAndTheSnackbarSitsAboveTheFab() {
        // A 64 px top bar and an 80 px bottom bar become 32 dp and 40 dp of content padding. The
        // bottom bar sits at 800 − 80 = 720.
        val (scope, padding) = layout(bars + mapOf(ScaffoldSlot.Fab to (56 to 56), ScaffoldSlot.Snackbar to (300 to 48)), fabPosition = 2)
        assertEquals(PaddingValues(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 40.dp), padding)
        assertEquals(0 to 720, scope.at(ScaffoldSlot.BottomBar))
        // The FAB keeps 16 dp (32 px) from the end and from the bar; the snackbar sits on top of it.
        assertEquals(312 to 632, scope.at(ScaffoldSlot.Fab))
        // The FAB's x of 312 is 400 − 32 − 56 and its y of 632 is 720 − 32 − 56. The snackbar is
        // centred at (400 − 300) / 2 = 50 and ends where the FAB starts, at 632 − 48 = 584.
        assertEquals(50 to 584, scope.at(ScaffoldSlot.Snackbar))
    }

    @Test
    fun theFabFollowsItsPositionAndTheDirectionAndAnEmptyOneTakesNoSpace() {
        val fab = bars + mapOf(ScaffoldSlot.Fab to (56 to 56))
        // fabPosition 0, 1 and 2 place a 56 px FAB at the start, the centre and the end. The start
        // is x = 32 in Ltr and 400 − 32 − 56 = 312 in Rtl, and the centre is (400 − 56) / 2 = 172.
        assertEquals(32, layout(fab, fabPosition = 0).first.at(ScaffoldSlot.Fab).first)
        assertEquals(312, layout(fab, fabPosition = 0, direction = m2.LayoutDirection.Rtl).first.at(ScaffoldSlot.Fab).first)
        assertEquals(32, layout(fab, fabPosition = 2, direction = m2.LayoutDirection.Rtl).first.at(ScaffoldSlot.Fab).first)
        assertEquals(172, layout(fab, fabPosition = 1).first.at(ScaffoldSlot.Fab).first)
        // A FAB of no height is dropped: the snackbar sits on the bar. Without a bar the content is padded by the insets.
        val empty = layout(bars + mapOf(ScaffoldSlot.Fab to (56 to 0), ScaffoldSlot.Snackbar to (300 to 48)), fabPosition = 2).first
        // With the FAB dropped, the snackbar rests on the bottom bar at 720 − 48 = 672.
        assertEquals(50 to 672, empty.at(ScaffoldSlot.Snackbar))
        val noBar = layout(mapOf(ScaffoldSlot.MainContent to (400 to 800)), fabPosition = 2).second
        // With no bottom bar, the 6 px inset alone pads the bottom, 6 / 2 = 3 dp. With no top bar,
        // the top padding is 0.
        assertEquals(PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 3.dp), noBar)
    }
}
