// Stand-in for compose foundation's lazy-layout CachedItemContent (ac.foundation.lazy.layout, outside code that can't be had here):
// the item's key [a] and its last known index [c].
package c0

class CachedItemContent(@JvmField val a: Any?, @JvmField var c: Int)
