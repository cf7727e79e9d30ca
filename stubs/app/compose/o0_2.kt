// Stand-in for compose foundation's window-insets modifier elements under a shrunk name (ac.foundation.layout): kind 3 pads by the
// insets of type [b] (8, the IME: imePadding); nothing is laid out, so no padding is applied.
package app.compose

class o0_2(@JvmField val kind: Int, @JvmField val b: Int) : androidx.compose.ui.Modifier.Element
