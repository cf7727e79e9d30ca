// Stand-in for compose foundation's LazyLayoutPrefetchState under a renamed name (ac.foundation.lazy.layout): nothing is prefetched here.
package z7

class BinderCallback
