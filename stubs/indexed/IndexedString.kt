// Stand-in for a library's parcelable string at an index, under a renamed name.
package indexed

class IndexedString(@JvmField val index: Int, @JvmField val value: String)
