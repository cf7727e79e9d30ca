// Stand-in for Glide's DataCacheWriter (outside code) under a renamed name: what a disk cache put writes.
package app.writer

/** [data] written by [encoder] with [options]. */
class CacheWriter(@JvmField val encoder: Any, @JvmField val data: Any?, @JvmField val options: Any?)
