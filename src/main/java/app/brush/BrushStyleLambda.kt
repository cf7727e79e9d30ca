package app.brush

import kotlin.jvm.internal.Lambda

/**
 * Arity 0 passed to Lambda matches the no-argument invoke below.
 */
class BrushStyleLambda(
    val style: BrushStyleSpec,
    val id: Int,
) : Lambda<Any>(0), () -> Any {

    // Id 0 yields the style's alpha, any other id yields the style itself.
    override fun invoke(): Any {
        return when (id) {
            0 -> style.alpha
            else -> style
        }
    }
}
