// Stand-in for Compose's PartialGapBuffer under a renamed name (C): the edited text.
package support

class GapBuffer(text: String) {
    @JvmField
    val text = StringBuilder(text)

    fun length(): Int = text.length

    override fun toString(): String = text.toString()
}
