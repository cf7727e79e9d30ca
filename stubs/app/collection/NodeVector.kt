// Stand-in for compose runtime's MutableVector under a renamed name (ac.runtime.collection, outside code that can't be had here).
package app.collection

import app.ui.ModifierNode

/** A growable array of modifier nodes over [content]; [size] of them are in use. */
class NodeVector(private var content: Array<ModifierNode?>) {
    var size = 0
        private set

    fun add(element: ModifierNode?): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
        return true
    }

    /** Removes and gives the last element. */
    fun removeLast(): ModifierNode? {
        val element = content[--size]
        content[size] = null
        return element
    }
}
