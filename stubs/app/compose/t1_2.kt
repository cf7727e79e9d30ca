// Stand-in for compose foundation's insets modifier elements under a shrunk name (ac.foundation.layout): kind 1 is
// windowInsetsPadding of the insets [a]; nothing is laid out, so no padding is applied.
package app.compose

import androidx.compose.foundation.layout.WindowInsets

class t1_2(@JvmField val a: WindowInsets, @JvmField val kind: Int) : androidx.compose.ui.Modifier.Element
