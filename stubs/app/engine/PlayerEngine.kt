// Stand-in for Media3 ExoPlayer's engine (androidx.media3.exoplayer.ExoPlayerImpl as the session's legacy stub sees it, under a renamed class): BasePlayer, which is the app's app.player.BasePlayerWrapper in its variant 3, with the application looper. The player stand-in y4.PlayerImpl extends it.
package app.engine

import android.os.Looper
import app.player.BasePlayerWrapper

/** The player's thread: listeners are called and commands taken on [applicationLooper]. */
abstract class PlayerEngine(@JvmField val applicationLooper: Looper) : BasePlayerWrapper(3)
