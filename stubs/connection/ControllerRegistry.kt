// The session's sequenced command runner under another renamed name (app.playback.PlaybackController).
package connection

typealias ControllerRegistry = app.playback.PlaybackController
