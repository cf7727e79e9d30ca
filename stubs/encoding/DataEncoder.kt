// Stand-in for Glide's Encoder (I, outside code that can't be had here).
package encoding

import java.io.File

/** Writes [data] to [file]; true on success. */
interface DataEncoder {

    fun encode(data: Any, file: File, options: EncodeOptions): Boolean
}
