package app.nav.main

import screenstate.LocalFullscreenState
import screenstate.LocalNavigationBarState

/** The bottom bar's holder the main screen reads: shown while the current screen lets it (screenstate). */
val LocalBottomBarStateHolder = LocalNavigationBarState

/** The screen state holder the main screen reads: whether the current screen is fullscreen (screenstate). */
val LocalScreenStateHolder = LocalFullscreenState
