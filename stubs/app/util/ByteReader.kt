// Stand-in for Media3's ParsableByteArray under a renamed name (androidx.media3.common.util; 1.4.0 is not served): big-endian reads from a byte array.
package app.util

class ByteReader(@JvmField val data: ByteArray) {
    private var position = 0

    fun setPosition(position: Int) {
        require(position in 0..data.size)
        this.position = position
    }

    fun readInt(): Int {
        var value = 0
        repeat(4) { value = (value shl 8) or (data[position++].toInt() and 0xFF) }
        return value
    }

    fun readUnsignedInt(): Long = readInt().toLong() and 0xFFFFFFFFL
}
