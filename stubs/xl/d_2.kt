// Stand-in for Koin's module builder and enum qualifier under a shrunk name; delegates to the real ones. Also
// Compose's HandlePopup (ac.foundation.text.selection), recorded as a Popup node.
package xl

import org.koin.core.module.Module

object d_2 {

    /** Compose's HandlePopup(positionProvider, handleReferencePoint, content): [content] in a Popup node (not placed). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(positionProvider: i0.OffsetProvider, handleReferencePoint: i0.HandleReferencePoint, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Both position arguments are ignored, so the popup gets no position, unlike Compose,
        // which places the handle by them.
        androidx.compose.runtime.group(androidx.compose.ui.node("Popup", androidx.compose.ui.Modifier)) { content(composer, 0) }
    }

    /** A new module that [moduleDeclaration] fills (module { }). */
    @JvmStatic
    fun o(moduleDeclaration: (Module) -> Unit): Module = org.koin.dsl.module { moduleDeclaration(this) }

    /** named(enum): the Koin qualifier of [key]. */
    @JvmStatic
    fun o(key: Enum<*>): tm.a_2 = tm.a_2(org.koin.core.qualifier.named(key))
}
