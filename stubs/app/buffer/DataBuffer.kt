// Stand-in for a library's growable byte buffer under a renamed name.
package app.buffer

import java.io.ByteArrayOutputStream

/** Bytes written so far, in a buffer of the given starting size. */
open class DataBuffer(size: Int) : ByteArrayOutputStream(size)
