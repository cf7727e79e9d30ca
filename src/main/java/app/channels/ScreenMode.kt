/*
 * Lists the three layouts the channels screen switches between.
 */
package app.channels

/** How the channels screen is laid out. */
enum class ScreenMode {
    PORTRAIT,
    LANDSCAPE,
    PICTURE_IN_PICTURE,
}
