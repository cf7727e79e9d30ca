// Compose runtime's SaverScope (what a Saver saves in) under a renamed name (Compose stand-in).
package runtime.saveable

fun interface TextMeasure {
    fun canBeSaved(value: Any): Boolean
}
