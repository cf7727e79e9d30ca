// Stand-in for Lottie's Keyframe under its shrunk name: c() tells whether the keyframe is static.
package dc

interface a_2 {
    fun c(): Boolean
}
