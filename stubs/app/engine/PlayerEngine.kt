// Stand-in for Media3 ExoPlayer's engine (androidx.media3.exoplayer.ExoPlayerImpl's application looper, under a renamed class): the player stand-in y4.PlayerImpl extends it.
package app.engine

import android.os.Looper

/** The player's thread: listeners are called and commands taken on [applicationLooper]. */
abstract class PlayerEngine(@JvmField val applicationLooper: Looper)
