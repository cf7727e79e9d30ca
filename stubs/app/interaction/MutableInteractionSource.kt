// Stand-in: compose foundation's MutableInteractionSource (the Compose stand-in's) under a renamed name.
package app.interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
