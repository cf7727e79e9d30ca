/*
 * Names the two banner slots; each value keys one banner controller.
 */
package app.banner

/** Where an ad banner goes: under the bottom bar, or over the whole screen. */
enum class BannerPlacement {
    BOTTOM_BAR_BANNER,
    FULLSCREEN_BANNER,
}
