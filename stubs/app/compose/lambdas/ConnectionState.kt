// Stand-in: the renamed name of compose foundation's LazyLayoutPinnedItemList (the lazy-list stand-in's pinned items).
package app.compose.lambdas

typealias ConnectionState = MutableList<Any?>
