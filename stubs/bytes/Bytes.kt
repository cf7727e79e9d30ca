// okio's ByteString and Buffer under renamed names (I); the real okio does the work.
package bytes

typealias ByteSequence = okio.ByteString

class DataBuffer {
    private val buffer = okio.Buffer()

    val size: Long get() = buffer.size

    fun writeByte(b: Int) {
        buffer.writeByte(b)
    }

    fun writeUtf8(text: String) {
        buffer.writeUtf8(text)
    }

    /** Writes [text]'s chars from [begin] to [end]. */
    fun writeUtf8Range(begin: Int, end: Int, text: String) {
        buffer.writeUtf8(text, begin, end)
    }

    fun readByte(): Byte = buffer.readByte()

    fun readByteSequence(count: Long): ByteSequence = buffer.readByteString(count)
}
