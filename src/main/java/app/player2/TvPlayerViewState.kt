/*
 * Button states for the TV player view; only fullscreen is non-null.
 */
package app.player2

data class TvPlayerViewState(
    val playlistButtonState: PlaylistButtonState?,
    val miracastButtonState: CastState?,
    val fullscreenButtonState: FullscreenState,
)
