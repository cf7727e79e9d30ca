// Compose runtime's composableLambda(composer, key, tracked = true, block) under a renamed holder (Compose stand-in).
package runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambda2 {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
