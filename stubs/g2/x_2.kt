// Stand-in for compose ui's TextInputSession under a shrunk name (ac.ui.text.input, outside code that can't be had here).
package g2

import app.ime.ImeSessionConfig

/** A session of the input service [a] on the platform's service [b]; it is open while [a] holds it. */
class x_2(@JvmField val a: t_2, @JvmField val b: ImeSessionConfig)
