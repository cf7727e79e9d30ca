package action

/** The screen's orientation as the playlist store takes it: true while landscape (fullscreen). */
typealias ScreenOrientationAction = app.playlist.SetFullscreen
