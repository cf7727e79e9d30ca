// Stand-in for AndroidX collection's SimpleArrayMap under a renamed name (AX).
package collection

class IndexedMap(capacity: Int) : HashMap<Any?, Any?>(capacity)
