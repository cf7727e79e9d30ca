// Stand-ins for Lottie's keyframe animations under renamed names (I): over a list of keyframes, and
// over a static first keyframe (kind 1).
package iterators

typealias SampleIterator = sampling.SampleIterator

class SampleListIterator(keyframes: List<*>) : sampling.SampleIterator(keyframes)

class SampleArrayIterator(keyframes: List<*>, @JvmField val kind: Int) : sampling.SampleIterator(keyframes)
