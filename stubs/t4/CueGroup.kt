// Stand-in for Media3 (androidx.media3.common.text.CueGroup under the R8 package t4): subtitle cues ([a]) at a presentation time in µs ([b]); none are produced here.
package t4

class CueGroup(@JvmField val a: List<*>, @JvmField val b: Long)
