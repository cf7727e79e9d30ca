// Stand-in for a disk LRU cache (Glide's DiskLruCache; its entry
// DiskLruCacheEntry and line reader buffer LineOutputStream are the app's own files).
package app.cache.disk

import app.cacheentry.CacheValue
import app.storage.CacheEditor
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer

/**
 * One value a key in [directory], the journal (CLEAN, DIRTY, REMOVE lines) in "journal"; entries past
 * [maxSize] bytes are dropped, least recently used first.
 */
class DiskLruCache private constructor(@JvmField val directory: File, private val maxSize: Long) {
    /**
     * One value per key is fixed here; Glide's open takes the value count and an app version.
     */
    @JvmField
    val valueCount: Int = 1
    private val entries = LinkedHashMap<String, DiskLruCacheEntry>(0, 0.75f, true)
    private val journal = File(directory, "journal")
    private var writer: Writer? = null
    private var size = 0L

    private fun readJournal() {
        val reader = StrictLineReader(FileInputStream(journal), Util.US_ASCII)
        try {
            // Only one header line is checked here; Glide's journal starts with five lines: magic,
            // version, app version, value count and a blank line.
            if (reader.readLine() != MAGIC) throw IOException("unexpected journal header")
            while (true) {
                val parts = (reader.readLine() ?: break).split(' ')
                val entry = entries.getOrPut(parts[1]) { DiskLruCacheEntry(this, parts[1]) }
                // Unknown operations are skipped here, whereas Glide throws on an unexpected
                // journal line.
                when (parts[0]) {
                    "CLEAN" -> {
                        entry.readable = true
                        entry.currentEditor = null
                        for (i in 0 until valueCount) entry.lengths[i] = parts[2 + i].toLong()
                    }
                    "DIRTY" -> entry.currentEditor = CacheEditor(this, entry)
                    "REMOVE" -> entries.remove(parts[1])
                }
            }
        } finally {
            reader.close()
        }
        // Entries left dirty by an interrupted edit are dropped with their files.
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.currentEditor == null) {
                size += entry.lengths.sum()
            } else {
                entry.currentEditor = null
                for (i in 0 until valueCount) {
                    entry.cleanFiles[i].delete()
                    entry.dirtyFiles[i].delete()
                }
                iterator.remove()
            }
        }
    }

    @Synchronized
    private fun rebuildJournal() {
        writer?.close()
        // The journal is rewritten in place; Glide writes journal.tmp and renames it over the
        // journal.
        val out = BufferedWriter(OutputStreamWriter(FileOutputStream(journal), Util.US_ASCII))
        out.write(MAGIC + "\n")
        for (entry in entries.values) {
            out.write(if (entry.currentEditor != null) "DIRTY ${entry.key}\n" else "CLEAN ${entry.key}${entry.getLengths()}\n")
        }
        out.flush()
        writer = out
    }

    private fun log(line: String) {
        writer!!.append(line).append('\n').flush()
    }

    /** The clean files of [key], or null when it has no complete value. */
    @Synchronized
    fun get(key: String): CacheValue? {
        // No READ line is logged here, so recency gained from reads is lost when the cache is
        // reopened.
        val entry = entries[key] ?: return null
        if (!entry.readable || !entry.cleanFiles.all { it.exists() }) return null
        return CacheValue(entry.cleanFiles)
    }

    /** An editor for [key], or null while another edit of it is open. */
    @Synchronized
    fun edit(key: String): CacheEditor? {
        val entry = entries.getOrPut(key) { DiskLruCacheEntry(this, key) }
        if (entry.currentEditor != null) return null
        val editor = CacheEditor(this, entry)
        entry.currentEditor = editor
        log("DIRTY $key")
        return editor
    }

    private fun trimToSize() {
        while (size > maxSize) {
            val entry = entries.values.firstOrNull { it.currentEditor == null } ?: return
            for (file in entry.cleanFiles) file.delete()
            size -= entry.lengths.sum()
            entries.remove(entry.key)
            log("REMOVE ${entry.key}")
        }
    }

    companion object {
        private const val MAGIC = "libcore.io.DiskLruCache 1 1 1"

        /** Opens the cache in [directory], reading its journal when there is one. */
        @JvmStatic
        fun open(directory: File, maxSize: Long): DiskLruCache {
            directory.mkdirs()
            val cache = DiskLruCache(directory, maxSize)
            if (cache.journal.exists()) {
                try {
                    cache.readJournal()
                } catch (e: IOException) {
                    directory.listFiles()?.forEach { it.delete() }
                    cache.entries.clear()
                    cache.size = 0
                }
            }
            cache.rebuildJournal()
            return cache
        }

        /** Ends [editor]'s edit: a success turns the temp file into the entry's value. */
        @JvmStatic
        fun completeEdit(cache: DiskLruCache, editor: CacheEditor, success: Boolean) {
            synchronized(cache) {
                val entry = editor.entry
                check(entry.currentEditor === editor)
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && dirty.exists()) {
                        val clean = entry.cleanFiles[i]
                        clean.delete()
                        if (!dirty.renameTo(clean)) throw IOException("cannot rename $dirty")
                        cache.size += clean.length() - entry.lengths[i]
                        entry.lengths[i] = clean.length()
                    } else {
                        dirty.delete()
                    }
                }
                entry.currentEditor = null
                if (success && entry.cleanFiles.all { it.exists() }) {
                    entry.readable = true
                    cache.log("CLEAN ${entry.key}${entry.getLengths()}")
                } else if (!entry.readable) {
                    cache.entries.remove(entry.key)
                    cache.log("REMOVE ${entry.key}")
                }
                // Trims at once under the lock; Glide submits its cleanup to an executor.
                cache.trimToSize()
            }
        }
    }
}
