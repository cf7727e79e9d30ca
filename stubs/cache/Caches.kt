// Compose's font caches under renamed names: androidx.collection's LruCache and SimpleArrayMap (the real
// collection library does the work).
package cache

typealias BoundedCache = androidx.collection.LruCache<Any, Any>

typealias PermanentCache = androidx.collection.SimpleArrayMap<Any, Any>
