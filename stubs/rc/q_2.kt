// Stand-in for Media3 ExoPlayer's media-source types under the R8 package rc (androidx.media3.exoplayer.source): a factory hook that R8 merged into app.player.BasePlayerWrapper.
package rc

interface q_2 {
    fun f0(factory: v_2): p_2
}

interface v_2

interface p_2

interface y_2

/** Wraps [a] for use [b]. */
class c_2(@JvmField val a: y_2, @JvmField val b: Int) : p_2
