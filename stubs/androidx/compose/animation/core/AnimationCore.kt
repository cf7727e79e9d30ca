// Stand-in for Jetpack Compose (a renderer the project cannot run): animation specs as plain values; nothing is animated.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearOutSlowInEasing: Easing = Easing { it }

val FastOutSlowInEasing: Easing = Easing { it }

interface FiniteAnimationSpec<T>

data class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
