// okio's ByteString and Buffer under renamed names (I); the real okio does the work.
package bytes

/** Immutable bytes: [size] as a function call. */
class ByteSequence(@JvmField val byteString: okio.ByteString) {
    fun size(): Int = byteString.size

    override fun equals(other: Any?) = other is ByteSequence && other.byteString == byteString

    override fun hashCode() = byteString.hashCode()

    override fun toString() = byteString.toString()
}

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

    fun readByteSequence(count: Long): ByteSequence = ByteSequence(buffer.readByteString(count))
}

/** A buffer that frame logs copy and read bytes from. */
class SegmentBuffer {
    private val buffer = okio.Buffer()

    val size: Long get() = buffer.size

    fun write(bytes: ByteSequence) {
        buffer.write(bytes.byteString)
    }

    fun readByteString(): okio.ByteString = buffer.readByteString()

    fun readByteString(count: Int): okio.ByteString = buffer.readByteString(count.toLong())
}
