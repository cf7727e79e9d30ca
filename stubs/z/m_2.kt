// Stand-in: the shrunk name z.m_2 for compose foundation's MutableInteractionSource (the Compose stand-in's).
package z

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
