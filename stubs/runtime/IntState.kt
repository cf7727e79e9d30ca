// Compose runtime's IntState under a renamed name: an int state read through intValue() (Compose stand-in).
package runtime

fun interface IntState {
    fun intValue(): Int
}
