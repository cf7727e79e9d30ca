// Stand-in for a library's character buffer under a renamed name: StringPair makes one and reads nothing of it.
package app.text

/** A buffer of [capacity] characters. */
@Suppress("UNUSED_PARAMETER")
class CharBuffer(capacity: Int)
