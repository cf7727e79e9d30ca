// Stand-in: the renamed name v.AnimatedVisibilityScope for compose animation's AnimatedVisibilityScope (the Compose stand-in's).
package v

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
