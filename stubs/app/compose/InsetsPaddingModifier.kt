// Stand-in for compose foundation's InsetsPaddingModifier in a renamed package (ac.foundation.layout): the modifier element of
// windowInsetsPadding, carrying its [a] insets; nothing is laid out, so no padding is applied.
package app.compose

class InsetsPaddingModifier(@JvmField val a: o1_2) : androidx.compose.ui.Modifier.Element
