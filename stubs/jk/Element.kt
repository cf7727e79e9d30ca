// Stand-in for a lazily evaluated element under a renamed name in jk (I, kotlin.reflect).
package jk

interface Element {
    fun evaluate(): Any?
}
