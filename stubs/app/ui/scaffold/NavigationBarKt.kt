// Stand-in for material3's NavigationBar and NavigationBarItem (its file class, in a renamed package) (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * navigationBar passes on only the modifier and the container colour. Content colour, tonal
 * elevation and window insets are dropped, though material3's NavigationBar applies all three.
 */
object NavigationBarKt {

    /** NavigationBarHeight, in dp */
    @JvmField
    val NavigationBarHeight = 80f

    /** The navigation bar's space between items (NavigationBarItemHorizontalPadding), in dp */
    @JvmField
    val NavigationBarItemHorizontalPadding = 8f

    /** NavigationBar: a row whose [content] gets the row scope. */
    @JvmStatic
    fun navigationBar(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        windowInsets: Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = NavigationBar(modifier ?: Modifier, Color(containerColor.toULong())) { content(this, composer, 6) }

    /**
     * NavigationBarItem: a selectable item with [icon] and [label]. Its only call site passes false for
     * enabled and alwaysShowLabel, placeholders of defaulted arguments whose defaults (true) R8 folded into
     * this body, so both are taken as true.
     */
    @JvmStatic
    fun navigationBarItem(
        scope: RowScope,
        selected: Boolean,
        onClick: () -> Unit,
        icon: ComposableLambda,
        modifier: Modifier?,
        enabled: Boolean,
        label: ComposableLambda?,
        alwaysShowLabel: Boolean,
        colors: NavigationBarItemColors?,
        interactionSource: Any?,
        composer: Composer,
        changed: Int,
    ) = with(scope) {
        // The passed colors and interaction source are not forwarded, though material3's
        // NavigationBarItem uses both.
        NavigationBarItem(
            selected,
            onClick,
            { icon(composer, 0) },
            modifier ?: Modifier,
            label = label?.let { l -> { l(composer, 0) } },
        )
    }
}
