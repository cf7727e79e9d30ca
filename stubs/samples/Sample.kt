// Stand-in for Lottie's Keyframe under a renamed name (I): static when it does not change over time.
package samples

interface Sample {
    fun isStatic(): Boolean
}
