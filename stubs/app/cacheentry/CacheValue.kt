// Stand-in for a disk LRU cache's read value (Glide's DiskLruCache.Value).
package app.cacheentry

import java.io.File

/** The clean files of one entry. */
class CacheValue(@JvmField val files: Array<File>)
