// Stand-in for compose ui's CompositionLocals functions in compiled form under a shrunk name (ac.ui.platform).
package t1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object c1_2 {

    /** ProvideCommonCompositionLocals: the stand-in's locals come from the activity it runs in; [content] runs with them. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(owner: s1.y0_2, uriHandler: u0_2, content: ComposableLambda, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}
