// Stand-in for a Compose value provider under a renamed name (C): its current value.
package i0

fun interface ValueSource {
    fun current(): Any?
}
