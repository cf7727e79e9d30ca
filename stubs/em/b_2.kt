// Stand-in for two compiled-form composables under a shrunk name that the app names only in
// ComposableWrapper's restarts (kinds 6 and 7): nothing in it shows what they compose, so a restart composes nothing.
package em

import androidx.compose.runtime.Composer
import androidx.media3.common.MediaItem

@Suppress("UNUSED_PARAMETER")
object b_2 {

    @JvmStatic
    fun c(mediaItem: MediaItem, owner: h4.r, holder: p2.b_2, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun d(owner: h4.r, scope: i4.c_2, holder: p2.b_2, composer: Composer, changed: Int) {
    }
}
