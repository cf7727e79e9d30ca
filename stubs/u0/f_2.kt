// Stand-in for compose runtime's composableLambda under its shrunk name (ac.runtime.internal, outside code that can't be had here).
package u0

import androidx.compose.runtime.Composer
import runtime.internal.ComposableLambda2
import androidx.compose.runtime.internal.ComposableLambda

object f_2 {

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambda2.composableLambda(composer, key, block)
}
