// Stand-in for Lottie's keyframe animation base under a renamed name (I): the keyframes it runs over.
package sampling

abstract class SampleIterator(@JvmField val keyframes: List<*>)
