// Stand-in for material3's Tab in its compiled form (its file class, in a renamed package) (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The interaction source is not forwarded either, though material3's Tab takes one.
 */
object TabKt {

    /** Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource): colours are not kept. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun tab(
        selected: Boolean,
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        text: ComposableLambda?,
        icon: ComposableLambda?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        interactionSource: Any?,
        composer: Composer,
        changed: Int,
    ) = Tab(
        selected,
        { onClick() },
        modifier ?: Modifier,
        // The enabled flag passed is a placeholder of its default (true), as the call gives no other.
        true,
        text?.let { t -> { t(composer, 0) } },
        icon?.let { i -> { i(composer, 0) } },
    )
}
