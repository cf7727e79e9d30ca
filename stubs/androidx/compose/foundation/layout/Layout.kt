// Stand-in for Jetpack Compose (a renderer the project cannot run): layout containers record nodes; sizes are not computed.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.group
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * align and weight give back their receiver in this stub, where Compose adds an element that
 * places or sizes the child within its parent.
 */
interface BoxScope {
    @Stable
    fun Modifier.align(alignment: Alignment): Modifier = this
}

interface ColumnScope {
    @Stable
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface RowScope {
    @Stable
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this

    companion object {
        /** RowScopeInstance under its shrunk (R8) name */
        val a: RowScope get() = RowScopeInstance
    }
}

internal object BoxScopeInstance : BoxScope
internal object ColumnScopeInstance : ColumnScope
internal object RowScopeInstance : RowScope

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // Nothing in this stub reads contentAlignment or propagateMinConstraints, nor the arrangement
    // and alignment of Column and Row, all of which Compose uses to place children.
    group(node("Box", modifier)) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    group(node("Box", modifier)) { }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    group(node("Column", modifier)) { ColumnScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    group(node("Row", modifier)) { RowScopeInstance.content() }
}

/**
 * Spacer records no node here, whereas Compose lays out an empty element sized by its modifier.
 */
@Composable
fun Spacer(modifier: Modifier) {
}

/** Padding as plain values; nothing reads them. */
interface PaddingValues

private data class FixedPadding(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues

fun PaddingValues(all: Dp): PaddingValues = FixedPadding(all, all, all, all)

fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues = FixedPadding(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues = FixedPadding(start, top, end, bottom)

/** Insets as plain numbers (px for Int, dp for Dp); the scaffold reads them in px, 1 px a dp. */
interface WindowInsets {
    fun getLeft(density: m2.Density, layoutDirection: m2.LayoutDirection): Int

    fun getRight(density: m2.Density, layoutDirection: m2.LayoutDirection): Int

    fun getBottom(density: m2.Density): Int

    fun getTop(density: m2.Density): Int
}

private data class FixedInsets(val left: Any, val top: Any, val right: Any, val bottom: Any) : WindowInsets {
    /**
     * A Dp side is rounded straight to px here, ignoring density; Compose converts a Dp inset
     * using the density's scale.
     */
    private fun px(side: Any) = if (side is Dp) Math.round(side.value) else side as Int
    override fun getLeft(density: m2.Density, layoutDirection: m2.LayoutDirection) = px(left)
    override fun getRight(density: m2.Density, layoutDirection: m2.LayoutDirection) = px(right)
    override fun getBottom(density: m2.Density) = px(bottom)
    override fun getTop(density: m2.Density) = px(top)
}

fun WindowInsets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): WindowInsets = FixedInsets(left, top, right, bottom)

fun WindowInsets(left: Dp = 0.dp, top: Dp = 0.dp, right: Dp = 0.dp, bottom: Dp = 0.dp): WindowInsets = FixedInsets(left, top, right, bottom)

/**
 * Every padding, size and system-bar modifier here returns its receiver, where Compose chains a
 * new element onto it.
 */
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.size(size: DpSize): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this

/** wrapContentHeight under its shrunk (R8) name. */
fun Modifier.k(): Modifier = wrapContentHeight()
