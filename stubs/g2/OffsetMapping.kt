// Stand-in for compose ui's OffsetMapping (ac.ui.text.input, outside code that can't be had here).
package g2

/** Maps offsets between a field's text and its shown (transformed) text. */
interface OffsetMapping {

    /** transformedToOriginal */
    fun a(offset: Int): Int

    /** originalToTransformed */
    fun b(offset: Int): Int
}
