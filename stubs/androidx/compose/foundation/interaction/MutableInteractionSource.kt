// Stand-in for Jetpack Compose (a renderer the project cannot run): press and hover interactions are not tracked.
package androidx.compose.foundation.interaction

/**
 * Unlike compose's, it has no interactions flow, emit or tryEmit.
 */
interface MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
