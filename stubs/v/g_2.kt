// Stand-in: the shrunk name v.g_2 for compose animation's AnimatedContentScope (the AnimatedVisibilityScope of the stand-in).
package v

typealias g_2 = androidx.compose.animation.AnimatedVisibilityScope
