/*
 * Gives direct access to the stream's backing array; only the first size() bytes are written data.
 */
package app.io

import java.io.ByteArrayOutputStream

internal class ExposedByteArrayStream(size: Int) : ByteArrayOutputStream(size) {
    val buffer: ByteArray
        get() = buf
}
