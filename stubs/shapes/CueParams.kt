// Stand-in for Lottie's trim path content under a renamed name (I): start and end in percent, offset in degrees.
package shapes

class CueParams(@JvmField val hidden: Boolean, @JvmField val start: TrimValue, @JvmField val end: TrimValue, @JvmField val offset: TrimValue)

/** A trim value's current float. */
class TrimValue(private val value: Float) {
    fun floatValue(): Float = value
}
