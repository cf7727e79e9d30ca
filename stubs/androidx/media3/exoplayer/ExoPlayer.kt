// Stand-in for Media3 ExoPlayer (androidx.media3.exoplayer.ExoPlayer; Media3 1.4.0 is not served): builds the player stand-in.
package androidx.media3.exoplayer

import android.content.Context
import r4.Player
import y4.PlayerImpl

interface ExoPlayer : Player {
    class Builder(private val context: Context) {
        fun build(): ExoPlayer = PlayerImpl(context)
    }
}
