// Stand-in for a selector of an item's key under a renamed name (I).
package keys

interface KeySelector {
    fun keyOf(item: Any?): Any?
}
