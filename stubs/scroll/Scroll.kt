// Stand-in for Compose's fling behaviour (a renderer the project cannot run): lists are not scrolled by flings.
package scroll

import androidx.compose.runtime.Composable

interface FlingBehavior

object ScrollBehaviors {
    private object DefaultFling : FlingBehavior

    @Composable
    @JvmStatic
    fun defaultFling(): FlingBehavior = DefaultFling
}
