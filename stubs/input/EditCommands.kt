// Stand-ins for Compose ui's text input edit commands under renamed names (ac.ui.text.input), applied to the
// edit buffer stand-in (text, selection, composition as a packed range: start high, end low).
package input

import core.EditBuffer
import richtext.StyledText
import textranges.TextRanges

private fun EditBuffer.replace(start: Int, end: Int, text: String) {
    gapBuffer.text.replace(start, end, text)
}

private fun EditBuffer.compositionStart(): Int? = composition()?.let { TextRanges.start(it) }

private fun EditBuffer.compositionEnd(): Int? = composition()?.let { TextRanges.end(it) }

private fun EditBuffer.cursorAt(position: Int) {
    val at = position.coerceIn(0, gapBuffer.length())
    selectionStart = at
    selectionEnd = at
}

/** Puts [text] in place of the composition (or the selection); [newCursorPosition] > 0 counts from its end. */
private fun EditBuffer.putText(text: String, newCursorPosition: Int, composing: Boolean) {
    val start = compositionStart() ?: selectionStart
    val end = compositionEnd() ?: selectionEnd
    replace(start, end, text)
    compositionRange = if (composing && text.isNotEmpty()) TextRanges.pack(start, start + text.length) else null
    cursorAt(if (newCursorPosition > 0) start + text.length + newCursorPosition - 1 else start + newCursorPosition)
}

class CommitTextCommand(@JvmField val annotatedString: StyledText, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.putText(annotatedString.text, newCursorPosition, false)
}

class SetComposingTextCommand(@JvmField val annotatedString: StyledText, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.putText(annotatedString.text, newCursorPosition, true)
}

data class SetComposingRegionCommand(val start: Int, val end: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val length = buffer.gapBuffer.length()
        val from = minOf(start, end).coerceIn(0, length)
        val to = maxOf(start, end).coerceIn(0, length)
        buffer.compositionRange = if (from == to) null else TextRanges.pack(from, to)
    }
}

/**
 * Compose rejects negative lengths and shifts the composition when text before it is deleted; here
 * the lengths go unchecked and compositionRange stays as it was.
 */
data class DeleteSurroundingTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val end = buffer.selectionEnd
        buffer.replace(end, minOf(end + lengthAfterCursor, buffer.gapBuffer.length()), "")
        val start = buffer.selectionStart
        val from = maxOf(0, start - lengthBeforeCursor)
        buffer.replace(from, start, "")
        buffer.selectionStart = from
        buffer.selectionEnd -= start - from
    }
}

data class DeleteSurroundingTextInCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val text = buffer.gapBuffer.text
        val before = text.offsetByCodePoints(buffer.selectionStart, -minOf(lengthBeforeCursor, text.codePointCount(0, buffer.selectionStart)))
        val after = text.offsetByCodePoints(buffer.selectionEnd, minOf(lengthAfterCursor, text.codePointCount(buffer.selectionEnd, text.length)))
        DeleteSurroundingTextCommand(buffer.selectionStart - before, after - buffer.selectionEnd).applyTo(buffer)
    }
}

/**
 * Compose orders the clamped ends, so start 5 and end 2 select 2 to 5; here start stays after end.
 */
data class SetSelectionCommand(val start: Int, val end: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val length = buffer.gapBuffer.length()
        buffer.selectionStart = start.coerceIn(0, length)
        buffer.selectionEnd = end.coerceIn(0, length)
    }
}

class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        buffer.compositionRange = null
    }
}

class DeleteAllCommand : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        buffer.replace(0, buffer.gapBuffer.length(), "")
        buffer.compositionRange = null
        buffer.cursorAt(0)
    }
}
