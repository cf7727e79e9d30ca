// Stand-ins for Compose's text edit buffer and OkHttp's Headers.Builder under renamed names (C, I).
package core

import support.GapBuffer

/** The text being edited, its selection and composition. */
class EditBuffer(text: String) {
    @JvmField
    val gapBuffer = GapBuffer(text)

    /**
     * The cursor starts at the text's end, where Compose's EditingBuffer is given its selection as
     * an argument.
     */
    @JvmField
    var selectionStart = text.length

    @JvmField
    var selectionEnd = text.length

    var compositionRange: Long? = null

    fun composition(): Long? = compositionRange
}

class HeadersBuilder {
    @JvmField
    val namesAndValues: MutableList<Any?> = ArrayList(20)
}
