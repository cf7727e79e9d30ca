// Stand-in for a disk cache's journal line reader (Glide's
// StrictLineReader); a line longer than the buffer gathers in the app's LineOutputStream.
package app.cache.disk

import java.io.Closeable
import java.io.InputStream
import java.nio.charset.Charset

/** Reads \n-ended lines from [input]; null at the end of the stream (LineOutputStream decodes them in the journal's charset). */
class StrictLineReader(private val input: InputStream, charset: Charset) : Closeable {
    private val buffer = ByteArray(8192)
    private var pos = 0
    private var end = 0

    private fun fill(): Boolean {
        end = input.read(buffer, 0, buffer.size)
        pos = 0
        return end > 0
    }

    /**
     * Gives null at the end of the stream and keeps any \r; Glide's reader throws EOFException
     * there and strips \r\n.
     */
    fun readLine(): String? {
        if (pos >= end && !fill()) return null
        val out = LineOutputStream(this, 80)
        while (true) {
            for (i in pos until end) {
                if (buffer[i] == '\n'.code.toByte()) {
                    out.write(buffer, pos, i - pos)
                    pos = i + 1
                    return out.toString()
                }
            }
            out.write(buffer, pos, end - pos)
            if (!fill()) return out.toString()
        }
    }

    override fun close() = input.close()
}
