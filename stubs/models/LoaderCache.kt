// Stand-in for Glide's ModelCache (I, outside code that can't be had here).
package models

/** A cache of loaded models holding at most [maxSize] entries. */
class LoaderCache(@JvmField val maxSize: Long)
