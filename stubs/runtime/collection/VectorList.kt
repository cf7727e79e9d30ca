// Compose runtime's MutableVector under a renamed name: a growable list read by index (Compose stand-in).
package runtime.collection

class VectorList(@JvmField val vector: MutableList<Any?> = ArrayList()) {
    fun get(index: Int): Any? = vector[index]
}
