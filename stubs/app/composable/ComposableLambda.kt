// Stand-in: compose runtime's ComposableLambda and composableLambda() (the Compose stand-in's) under renamed names.
package app.composable

import androidx.compose.runtime.Composer

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
