package screenstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the current screen shows itself fullscreen; the main screen provides it. */
class FullscreenHolder(val isFullscreen: MutableState<Boolean> = mutableStateOf(false))

/** Whether the bottom navigation bar is shown; the main screen provides it. */
class NavigationBarHolder(val visible: MutableState<Boolean> = mutableStateOf(true))

val LocalFullscreenState = staticCompositionLocalOf { FullscreenHolder() }

val LocalNavigationBarState = staticCompositionLocalOf { NavigationBarHolder() }
