// Stand-in for compose ui's TextInputSession (ac.ui.text.input, outside code that can't be had here).
package g2

import app.ime.ImeSessionConfig

/** A session of the input service [a] on the platform's service [b]; it is open while [a] holds it. */
class TextInputSession(@JvmField val a: TextInputService, @JvmField val b: ImeSessionConfig)
