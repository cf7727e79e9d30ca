// Stand-in for a merged (R8) holder under a renamed name: an item's index.
package model

class IndexedItem(@JvmField val index: Int)
