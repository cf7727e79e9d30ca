// Stand-in for Compose ui's TypefaceRequestCache under a renamed name (ac.ui.text.font): resolved typefaces
// by request, guarded by [lock].
package caching

class TypefaceRequestCache {
    @JvmField
    val lock = Any()

    @JvmField
    val resultCache = cache.BoundedCache(16)
}
