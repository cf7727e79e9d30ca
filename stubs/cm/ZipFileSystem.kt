// Okio's FileSystem.SYSTEM and BufferedSource.inputStream under renamed names (the real okio), and a
// stand-in for okio's ZipFileSystem (its constructor is internal to okio): a read-only file system over the
// central-directory index of a zip (dm.ZipFiles), reading stored and deflated entries.
package cm

import dm.ZipEntry
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.zip.Inflater
import okio.Buffer
import okio.BufferedSource
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.Sink
import okio.Source
import okio.buffer

object FileSystems {
    @JvmField
    val SYSTEM: FileSystem = FileSystem.SYSTEM
}

fun SourceInputStream(source: BufferedSource): InputStream = source.inputStream()

class ZipFileSystem(
    private val zipPath: Path,
    private val fileSystem: FileSystem,
    private val entries: Map<Path, ZipEntry>,
) : FileSystem() {

    private fun canonical(path: Path): Path = ROOT.resolve(path, normalize = true)

    override fun canonicalize(path: Path): Path {
        val canonical = canonical(path)
        if (canonical !in entries) throw FileNotFoundException("$path")
        return canonical
    }

    // Sets no created, modified or accessed times, unlike okio's ZipFileSystem, which takes them
    // from the entry and its local header.
    override fun metadataOrNull(path: Path): FileMetadata? {
        val entry = entries[canonical(path)] ?: return null
        return FileMetadata(isRegularFile = !entry.isDirectory, isDirectory = entry.isDirectory, size = if (entry.isDirectory) null else entry.size)
    }

    override fun list(dir: Path): List<Path> = listOrNull(dir) ?: throw IOException("not a directory: $dir")

    override fun listOrNull(dir: Path): List<Path>? = entries[canonical(dir)]?.children?.toList()

    // Reads the whole entry from the archive and, when it is deflated, inflates it into memory
    // before returning a Buffer, unlike okio, which streams the entry through a source of fixed
    // length. The entry's data starts after the 30-byte local header and its name and extra field.
    override fun source(file: Path): Source {
        val entry = entries[canonical(file)] ?: throw FileNotFoundException("no such file: $file")
        if (entry.isDirectory) throw FileNotFoundException("not a file: $file")
        val data = fileSystem.openReadOnly(zipPath).use { handle ->
            handle.source(entry.offset).buffer().use { source ->
                if (source.readIntLe() != LOCAL_FILE_HEADER) throw IOException("bad zip: no local file header at ${entry.offset}")
                source.skip(22L)
                val nameLength = source.readShortLe().toLong() and 0xffff
                val extraLength = source.readShortLe().toLong() and 0xffff
                source.skip(nameLength + extraLength)
                source.readByteArray(entry.compressedSize)
            }
        }
        val bytes = when (entry.compressionMethod) {
            0 -> data
            8 -> Inflater(true).run {
                setInput(data)
                val out = ByteArray(entry.size.toInt())
                var read = 0
                while (read < out.size && !finished()) read += inflate(out, read, out.size - read)
                end()
                out
            }
            else -> throw IOException("unsupported zip: compression method ${entry.compressionMethod}")
        }
        return Buffer().write(bytes)
    }

    override fun openReadOnly(file: Path): FileHandle = throw UnsupportedOperationException("not implemented yet!")

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle = throw IOException("zip entries are not writable")

    override fun sink(file: Path, mustCreate: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun createDirectory(dir: Path, mustCreate: Boolean) = throw IOException("zip file systems are read-only")

    override fun atomicMove(source: Path, target: Path) = throw IOException("zip file systems are read-only")

    override fun delete(path: Path, mustExist: Boolean) = throw IOException("zip file systems are read-only")

    override fun createSymlink(source: Path, target: Path) = throw IOException("zip file systems are read-only")

    private companion object {
        val ROOT = "/".toPath()
        const val LOCAL_FILE_HEADER = 0x04034b50
    }
}
