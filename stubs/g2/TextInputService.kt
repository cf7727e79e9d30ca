// Stand-in for compose ui's TextInputService (ac.ui.text.input, outside code that can't be had here).
package g2

import app.ime.ImeSessionConfig
import java.util.concurrent.atomic.AtomicReference

/** The input service over the platform's one ([a]); [b] holds the session that is open. */
class TextInputService(@JvmField val a: ImeSessionConfig) {

    @JvmField
    val b = AtomicReference<TextInputSession?>(null)
}
