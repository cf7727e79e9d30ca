// Stand-in for compose foundation's ConsumedInsetsModifier in a renamed package (ac.foundation.layout): the modifier element of
// onConsumedWindowInsetsChanged, carrying its [block]; nothing is laid out, so no insets are consumed and it is never called.
package app.compose

class ConsumedInsetsModifier(@JvmField val block: Function1<*, *>) : androidx.compose.ui.Modifier.Element
