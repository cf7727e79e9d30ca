// Stand-in for compose ui's AndroidView in compiled form under a shrunk name (ac.ui.viewinterop): the AndroidView stand-in.
package p2

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object k {

    /** AndroidView(factory, modifier, update) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(factory: (Any?) -> Any?, modifier: Modifier, update: (Any?) -> Any?, composer: Composer, changed: Int) =
        AndroidView(factory as (Context) -> View, modifier) { update(it) }
}
