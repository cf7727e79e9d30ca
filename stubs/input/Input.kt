// Stand-ins for Compose's EditCommand and TextFieldValue under renamed names (C).
package input

import core.EditBuffer
import richtext.StyledText

interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

class TextValue(@JvmField val text: StyledText, @JvmField val selection: Long, @JvmField val composition: Long?) {
    val annotatedString: StyledText get() = text
}
