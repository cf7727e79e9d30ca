// Stand-in for Glide's Key, Encoder and Options (the disk cache's key and value writer; I, outside code) under renamed names.
package app.encoding

import java.io.File
import java.security.MessageDigest

/** What a disk cache entry is stored under: its bytes feed the digest that names the entry. */
interface CacheKey {
    fun updateDiskCacheKey(messageDigest: MessageDigest)
}

/** Writes [data] to [file]; true on success. */
interface DataEncoder {
    fun encode(data: Any?, file: File, options: EncodeOptions?): Boolean
}

/** Options for an encoder. */
class EncodeOptions
