package app.banner

import android.content.Context

/** Controls the ad banner of one placement (Koin gives each by its [BannerPlacement]). */
sealed interface BannerController

/** The banner under the bottom bar, on the application [context]. */
class BottomBarBannerController(val context: Context) : BannerController

/** The full-screen banner. */
class FullscreenBannerController : BannerController
