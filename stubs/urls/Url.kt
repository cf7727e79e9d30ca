// Stand-in for OkHttp 2's HttpUrl under a renamed name (I).
package urls

class Url(@JvmField val url: String) {
    override fun toString() = url
}
