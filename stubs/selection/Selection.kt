// Stand-ins for Compose foundation's text field selection under renamed names (ac.foundation.text.selection):
// the manager of a field's value and state, how a raw selection is adjusted, and the layout's offset lookup.
package selection

import app.util.TextFieldState
import input.TextValue
import textfield.HandleState
import textranges.TextRanges

/** The text offset at a position (an Offset packed in a Long). */
fun interface TextLayout {
    fun offsetForPosition(position: Long): Int
}

/** Turns a raw selection of [text] from [start] to [end] into the one shown (a range packed start high, end low). */
fun interface SelectionAdjustment {
    fun adjust(text: String, start: Int, end: Int): Long

    companion object {
        @JvmField
        val None = SelectionAdjustment { _, start, end -> TextRanges.pack(start, end) }
    }
}

class SelectionManager(@JvmField var textValue: TextValue, @JvmField var state: TextFieldState?) {
    fun value(): TextValue = textValue

    /** Leaves selection mode: the cursor goes to [position] when given (an offset), else to the selection's end. */
    fun exitSelectionMode(position: Int?) {
        val end = position ?: TextRanges.end(textValue.selection)
        textValue = TextValue(textValue.text, TextRanges.pack(end, end), textValue.composition)
        state?.handle = HandleState.None
    }

    companion object {
        /** Selects from the selection start (or the pointer when it starts one) to the text under [position]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun updateSelection(
            manager: SelectionManager,
            value: TextValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: SelectionAdjustment,
            isTouchBasedSelection: Boolean,
        ) {
            // [isStartHandle] and [isTouchBasedSelection] are ignored here, while Compose's
            // manager uses both to pick the new selection.
            val layout = manager.state?.layoutResult() ?: return
            val offset = layout.offsetForPosition(position)
            val start = if (isStartOfSelection) offset else TextRanges.start(value.selection)
            manager.textValue = TextValue(value.text, adjustment.adjust(value.text.text, start, offset), value.composition)
            manager.state?.handle = HandleState.Selection
        }
    }
}
