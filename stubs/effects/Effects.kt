// Stand-ins for Compose effect internals under renamed names (C): the keys a lazy layout composed before
// (LazySaveableStateHolder's previouslyComposedKeys) and the disposal of a popup's window.
package effects

import androidx.compose.runtime.DisposableEffectResult

class TrackedItems {
    @JvmField
    val items: MutableSet<Any?> = LinkedHashSet()
}

/** Kind 5 removes a popup's view from its window manager. */
class DisposeHandler(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 5) {
            val popup = target as material.PopupWindowView
            // Only removes the view; Compose's Popup also disposes the popup's composition.
            popup.windowManager.removeViewImmediate(popup)
        }
    }
}
