// Stand-in for Media3's Loader.LoadErrorAction (m3.upstream, outside code that can't be had here).
package playback

/** What to do after a load error: its [type] and the retry delay. */
class LoadErrorDecision(@JvmField val type: Int, @JvmField val retryDelayMs: Long)
