// Stand-in for a library parcelable under a renamed name (R8): a backend and its headers in order.
package headers

class ParcelableHeaderMap(@JvmField val backend: String, @JvmField val headers: Map<String, String>)
