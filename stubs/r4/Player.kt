// Stand-in for Media3 common (androidx.media3.common.Player, Player.Listener and the values they carry, under the R8 package r4): a device and renderer the project cannot run. The player's calls and values live in app.player (the names the session code uses); these are the same types.
package r4

typealias MediaItem = androidx.media3.common.MediaItem

typealias MediaMetadata = androidx.media3.common.MediaMetadata

/** MediaItem under its shrunk name. */
typealias l0_2 = androidx.media3.common.MediaItem

typealias Player = app.player.PlaybackConfig

typealias PlayerListener = app.player.PlayerListener

typealias Timeline = app.player.MediaTimeline

/** Timeline under its shrunk name. */
typealias k1_2 = app.player.MediaTimeline

typealias Events = app.player.PlayerEvents

typealias Commands = app.player.PlayerCommands

typealias DeviceInfo = app.player.OutputDevice

typealias AudioAttributes = app.player.AudioSettings

/** A playback failure with its Media3 error code. */
class PlaybackException(message: String?, cause: Throwable?, val errorCode: Int) : Exception(message, cause)

data class VideoSize(val width: Int, val height: Int)

class PlaybackParameters

class PositionInfo

class TrackSelectionParameters

class Tracks
