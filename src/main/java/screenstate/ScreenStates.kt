/*
 * Shares two screen-wide flags through composition locals. Screens write the mutable flows, and
 * readers collect the read-only state views.
 */
package screenstate

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the current screen shows itself fullscreen: screens set it, the main screen reads [state]. */
class FullscreenHolder(val isFullscreen: MutableStateFlow<Boolean> = MutableStateFlow(false)) {
    /**
     * The same flow, typed read-only, so readers cannot set it.
     */
    val state: StateFlow<Boolean> get() = isFullscreen
}

/** Whether the bottom navigation bar is shown: screens set it, the main screen reads [state]. */
class NavigationBarHolder(val visible: MutableStateFlow<Boolean> = MutableStateFlow(true)) {
    val state: StateFlow<Boolean> get() = visible
}

/**
 * Static, so providing a different holder recomposes the whole subtree under it.
 */
val LocalFullscreenState = staticCompositionLocalOf { FullscreenHolder() }

val LocalNavigationBarState = staticCompositionLocalOf { NavigationBarHolder() }
