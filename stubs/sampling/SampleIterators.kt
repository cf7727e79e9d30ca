// Stand-ins for Lottie's keyframe animations under renamed names (I): the animatable values' iterators
// over their keyframes (variant picks the value kind); a split path runs its two dimensions.
package sampling

class SampleVectorIterator(keyframes: List<*>) : SampleIterator(keyframes)

class SampleListIterator(keyframes: List<*>, @JvmField val variant: Int) : SampleIterator(keyframes)

class SampleValueIterator(keyframes: List<*>, @JvmField val variant: Int) : SampleIterator(keyframes)

class SampleRangeIterator(keyframes: List<*>) : SampleIterator(keyframes)

class SampleSplitIterator(@JvmField val x: SampleVectorIterator, @JvmField val y: SampleVectorIterator) : SampleIterator(emptyList<Any>())
