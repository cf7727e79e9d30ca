// Stand-in for a library's character buffer under a renamed name (I): StringPair makes one and reads nothing of it.
package app.text

/** A buffer of [capacity] characters. */
class CharBuffer(capacity: Int) {
    @JvmField
    val chars = StringBuilder(capacity)
}
