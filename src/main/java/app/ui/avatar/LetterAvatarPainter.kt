/*
 * Holds the letter that a name-based avatar draws.
 */
package app.ui.avatar

import android.content.Context
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

/**
 * A letter avatar: the first letter of [name], upper-cased, drawn in [textStyle]. The profile
 * shows it while the photo loads and when there is none or it fails.
 */
class LetterAvatarPainter(context: Context, name: String, val textStyle: TextStyle) : Painter() {
    /**
     * Trimming first skips leading blanks: "  anna" gives "A", and a blank name gives an empty
     * letter.
     */
    val letter: String = name.trim().take(1).uppercase()

    override fun toString() = "letter $letter"
}
