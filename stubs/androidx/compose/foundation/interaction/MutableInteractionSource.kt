// Stand-in for Jetpack Compose (a renderer the project cannot run): an interaction source nothing reads.
package androidx.compose.foundation.interaction

class MutableInteractionSource
