// Stand-in for Jetpack Compose (a renderer the project cannot run): interaction sources carry nothing.
package androidx.compose.foundation.interaction

interface MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
