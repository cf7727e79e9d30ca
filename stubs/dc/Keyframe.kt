// Stand-in for Lottie's Keyframe: c() tells whether the keyframe is static.
package dc

interface Keyframe {
    fun c(): Boolean
}
