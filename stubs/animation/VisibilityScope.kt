// Compose's AnimatedVisibilityScope under a renamed name (Compose stand-in).
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
