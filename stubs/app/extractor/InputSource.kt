// Stand-in for Media3's ExtractorInput under a renamed name (androidx.media3.extractor; 1.4.0 is not served): the input a box header is peeked from.
package app.extractor

import java.io.IOException

interface InputSource {
    /** Copies [length] bytes ahead of the read position into [target] without consuming them. */
    @Throws(IOException::class)
    fun peekBytes(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
