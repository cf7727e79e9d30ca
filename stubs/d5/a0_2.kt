// Stand-in for a disk LRU cache's editor under its shortened (R8) name (I, Glide's
// DiskLruCache.Editor); app.storage.CacheEditor is the editor itself.
package d5

/** What a cache entry's open edit is. */
abstract class a0_2
