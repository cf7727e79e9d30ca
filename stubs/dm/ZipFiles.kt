// Stand-ins for okio's zip internals under renamed names (okio.internal, internal to okio): the end of
// central directory record, a central-directory entry, reading entries and indexing them by path, and the
// root of a resource file system.
package dm

import java.io.IOException
import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toPath

class EocdRecord(@JvmField val entryCount: Long, @JvmField val centralDirectoryOffset: Long, commentByteCount: Int)

class ZipEntry(
    @JvmField val canonicalPath: Path,
    @JvmField val isDirectory: Boolean = false,
    @JvmField val compressedSize: Long = -1L,
    @JvmField val size: Long = -1L,
    @JvmField val compressionMethod: Int = -1,
    @JvmField val offset: Long = -1L,
) {
    @JvmField
    val children = ArrayList<Path>()
}

object ResourceFileSystem {
    @JvmField
    val ROOT: Path = "/".toPath()
}

object ZipFiles {
    private const val CENTRAL_FILE_HEADER = 0x02014b50

    @JvmStatic
    fun hexString(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central-directory file header; zip64 sizes and offset come from its extra field. */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntry {
        val signature = source.readIntLe()
        if (signature != CENTRAL_FILE_HEADER) {
            throw IOException("bad zip: expected ${hexString(CENTRAL_FILE_HEADER)} but was ${hexString(signature)}")
        }
        source.skip(4L)
        val flags = source.readShortLe().toInt() and 0xffff
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=${hexString(flags)}")
        val method = source.readShortLe().toInt() and 0xffff
        source.skip(8L)
        var compressedSize = source.readIntLe().toLong() and 0xffffffffL
        var size = source.readIntLe().toLong() and 0xffffffffL
        val nameLength = source.readShortLe().toInt() and 0xffff
        val extraLength = source.readShortLe().toInt() and 0xffff
        val commentLength = source.readShortLe().toInt() and 0xffff
        source.skip(8L)
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameLength.toLong())
        if ('\u0000' in name) throw IOException("bad zip: filename contains 0x00")
        var remaining = extraLength.toLong()
        while (remaining > 0) {
            val headerId = source.readShortLe().toInt() and 0xffff
            val dataSize = source.readShortLe().toLong() and 0xffff
            remaining -= 4 + dataSize
            // A zip64 extra field that repeats, or that is too short for the values it must hold,
            // isn't rejected here as okio rejects it; a value with no room stays at 0xffffffff.
            if (headerId == 1) {
                var left = dataSize
                if (size == 0xffffffffL && left >= 8) { size = source.readLongLe(); left -= 8 }
                if (compressedSize == 0xffffffffL && left >= 8) { compressedSize = source.readLongLe(); left -= 8 }
                if (offset == 0xffffffffL && left >= 8) { offset = source.readLongLe(); left -= 8 }
                source.skip(left)
            } else {
                source.skip(dataSize)
            }
        }
        source.skip(commentLength.toLong())
        val canonicalPath = ResourceFileSystem.ROOT.resolve(name)
        return ZipEntry(canonicalPath, name.endsWith("/"), compressedSize, size, method, offset)
    }

    /** Every entry by path, with the directories above them made up where the zip lists none. */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val index = mutableMapOf(ResourceFileSystem.ROOT to ZipEntry(ResourceFileSystem.ROOT, isDirectory = true))
        for (entry in entries.sortedBy { it.canonicalPath }) {
            // The first of two entries with one path is kept, where okio's buildIndex puts the
            // later one in the map, though both link only the first.
            if (index.putIfAbsent(entry.canonicalPath, entry) != null) continue
            var child = entry
            while (true) {
                val parentPath = child.canonicalPath.parent ?: break
                val existing = index[parentPath]
                if (existing != null) {
                    existing.children += child.canonicalPath
                    break
                }
                val parent = ZipEntry(parentPath, isDirectory = true)
                index[parentPath] = parent
                parent.children += child.canonicalPath
                child = parent
            }
        }
        return index
    }
}
