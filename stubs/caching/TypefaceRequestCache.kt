// Stand-in for Compose ui's TypefaceRequestCache under a renamed name (ac.ui.text.font): resolved typefaces
// by request, guarded by [lock].
package caching

import androidx.collection.LruCache

class TypefaceRequestCache {
    @JvmField
    val lock = Any()

    @JvmField
    val resultCache = LruCache<Any, Any>(16)
}
