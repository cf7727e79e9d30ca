// Stand-in for compose foundation's InsetsPaddingModifier under a shrunk name (ac.foundation.layout): the modifier element of
// windowInsetsPadding, carrying its [a] insets; nothing is laid out, so no padding is applied.
package app.compose

class l0_2(@JvmField val a: o1_2) : androidx.compose.ui.Modifier.Element
