// Stand-in for compose foundation's InsetsPaddingModifier in a renamed package (ac.foundation.layout): the modifier element of
// windowInsetsPadding, carrying its [insets]; nothing is laid out, so no padding is applied.
package app.compose

import androidx.compose.foundation.layout.WindowInsets

class InsetsPaddingModifier(@JvmField val insets: WindowInsets) : androidx.compose.ui.Modifier.Element
