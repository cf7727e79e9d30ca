// Stand-in for material3's ScaffoldLayout and its parts under renamed names (ac.material3, outside code that can't
// be had here): the slots are subcomposed in place and placed by the app's ScaffoldMeasureLambda; no size
// is computed (a node measures to the least its constraints allow), so 1 px is 1 dp.
package app.ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import app.util.IntOffsetPlacement
import m2.Constraints
import q1.b1_2
import q1.i0_2
import q1.r0_2
import q1.s0_2

/** The slots a scaffold subcomposes. */
enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

object ScaffoldSpacing {
    /** The space between the floating action button and the edges, in dp. */
    const val fabSpacing = 16f
}

/** FabPosition's equality: Start is 0, Center 1, End 2. */
@Suppress("UnusedReceiverParameter")
fun MaterialThemeHelper.positionEquals(position: Int, other: Int): Boolean = position == other

/** The bottom bar slot (kind 0): the bar; nothing reads where the FAB sits (LocalFabPlacement), so it is not provided. */
class BottomBarContentLambda(
    fabPlacement: IntOffsetPlacement?,
    private val bottomBar: Function2<Any?, Any?, Any?>,
    kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = bottomBar(composer, 0)
}

/** The main content slot (kind 0): [content] is given the padding the bars and the insets take. */
class MainContentLambda(
    private val insets: WindowInsets,
    private val scope: b1_2,
    private val topBarPlaceables: List<s0_2>,
    private val topBarHeight: Int,
    private val bottomBarPlaceables: List<s0_2>,
    private val bottomBarHeight: Int?,
    private val content: ComposableLambda,
    kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val direction = scope.layoutDirection
        val left = scope.toDp(insets.getLeft(scope, direction)).dp
        val right = scope.toDp(insets.getRight(scope, direction)).dp
        val top = if (topBarPlaceables.isEmpty()) insets.getTop(scope) else topBarHeight
        val bottom = if (bottomBarPlaceables.isEmpty() || bottomBarHeight == null) insets.getBottom(scope) else bottomBarHeight
        val padding = PaddingValues(
            start = if (direction == m2.LayoutDirection.Ltr) left else right,
            top = scope.toDp(top).dp,
            end = if (direction == m2.LayoutDirection.Ltr) right else left,
            bottom = scope.toDp(bottom).dp,
        )
        return content(padding, composer as Composer, 0)
    }
}

/** Subcomposes each slot in its own group in the composer's node; each node a slot emits is one measurable. */
private class SlotMeasureScope(private val composer: Composer) : b1_2 {
    /**
     * Always left to right, where a real subcompose scope reports the layout's own direction. So
     * MainContentLambda's right-to-left swap of start and end never runs here.
     */
    override val layoutDirection = m2.LayoutDirection.Ltr

    @Suppress("UNCHECKED_CAST")
    override fun u(slotId: Any?, content: Function2<*, *, *>): List<i0_2> {
        val before = composer.node.children.size
        group(key = slotId) { (content as (Composer, Int) -> Any?)(composer, 0) }
        return List(composer.node.children.size - before) { Measurable }
    }

    override fun Z(dp: Float): Int = Math.round(dp)

    override fun toDp(px: Int): Float = px.toFloat()

    object Measurable : i0_2 {
        override fun A(constraints: Long) = s0_2(Constraints.j(constraints), Constraints.i(constraints))
    }
}

/** Scaffold's layout: the FAB at the end, the slots laid out by [ScaffoldMeasureLambda] in a layout of no size. */
internal fun scaffoldLayout(
    topBar: () -> Unit,
    content: (PaddingValues) -> Unit,
    snackbar: () -> Unit,
    fab: () -> Unit,
    insets: WindowInsets,
    bottomBar: () -> Unit,
) {
    val mainContent = ComposableLambda(MAIN_CONTENT, { padding: Any?, _: Composer, _: Int -> content(padding as PaddingValues) }, true)
    ScaffoldMeasureLambda(
        SlotMeasureScope(currentComposer), { _, _ -> topBar() }, { _, _ -> snackbar() }, { _, _ -> fab() }, 2, 0,
        insets, Constraints.of(0, 0, 0, 0), { _, _ -> bottomBar() }, mainContent, 0,
    ).invoke(r0_2())
}

private const val MAIN_CONTENT = 1
