package app.player

/** The player screen's playlist button, cast button and close button states (player2's). */
typealias PlayerControls = app.player2.PlaylistButtonState
typealias PlayerOverlay = app.player2.CastState
typealias PlayerActions = app.player2.FullscreenState
