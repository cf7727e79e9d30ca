// Stand-in for compose animation's AnimatedVisibility under a shrunk name (ac.animation, outside code that can't be had here).
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object a_2 {

    private const val KEY = 0x41565331 // "AVS1"

    /** The scope AnimatedVisibility's content is given. */
    private object VisibilityScope

    /**
     * AnimatedVisibility: the animation ends at its target, so [content] runs (in a group of its own)
     * exactly when [visible] is true; [modifier], [enter], [exit] and [label] change nothing recorded.
     */
    @JvmStatic
    fun b(
        visible: Boolean,
        modifier: Modifier?,
        enter: v.EnterTransitionImpl?,
        exit: v.ExitTransitionImpl?,
        label: String?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(KEY)
        if (visible) content(VisibilityScope, composer, 0)
        composer.endRestartGroup()
    }
}
