// Stand-in for Jetpack Compose (androidx.compose.animation.core.withInfiniteAnimationFrameNanos): an infinite animation's frames come from the same frame clock.
package androidx.compose.animation.core

/**
 * Any InfiniteAnimationPolicy in the context is ignored, unlike in compose.
 */
suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    androidx.compose.runtime.withFrameNanos(onFrame)
