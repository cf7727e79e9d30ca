// Stand-in: the shrunk name k0.m1_2 for compose foundation's MutableInteractionSource (the Compose stand-in's).
package k0

typealias m1_2 = androidx.compose.foundation.interaction.MutableInteractionSource
